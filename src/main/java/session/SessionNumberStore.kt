/*
 * Keeps the session number under KEY_SESSION_NUMBER in private shared preferences, reading and
 * writing it through PreferenceDelegate. The PromoState passed in picks the default value that is
 * used when the key has no value.
 */
package session

import android.app.Application
import android.content.Context
import preference.PreferenceDelegate
import promo.PromoPreferences
import promo.PromoState
import sessionnumber.SessionNumberProvider

internal class SessionNumberStore(
    private val application: Application,
    sessionNumberMigrationStrategy: PromoState
) : SessionNumberIncrementer, SessionNumberProvider {

    override val sessionNumber: Int
        get() {
            return prefsSessionNumber
        }

    override fun increment(): Int {
        // Reads the current value, adds one and assigns it back through the delegate, then reads
        // it again for the result.
        prefsSessionNumber++
        return prefsSessionNumber
    }

    private val prefs = application.getSharedPreferences("com.dradario.session.prefs", Context.MODE_PRIVATE)
    /**
     * The default is computed once, at construction.
     */
    private var prefsSessionNumber: Int by PreferenceDelegate(
        preferences = prefs,
        prefKey = "KEY_SESSION_NUMBER",
        defaultValue = loadLegacySessionNumber(sessionNumberMigrationStrategy)
    )

    /**
     * DisabledState starts from 0, EnabledState from the PromoPreferences event counter, and
     * CountingState from its own count.
     */
    private fun loadLegacySessionNumber(sessionNumberMigrationStrategy: PromoState): Int {
        return when(sessionNumberMigrationStrategy) {
            PromoState.DisabledState -> 0
            PromoState.EnabledState -> PromoPreferences(application).eventCounter
            is PromoState.CountingState -> sessionNumberMigrationStrategy.getCount()
        }
    }

}
