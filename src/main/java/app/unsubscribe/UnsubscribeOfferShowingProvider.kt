/*
 * Reads the offer-showing flag written by SetUnsubscribeOfferShowing and returns it as a Single.
 */
package app.unsubscribe

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Single

class UnsubscribeOfferShowingProvider(
    private val context: Context
) : () -> (Single<Boolean>) {

    override fun invoke(): Single<Boolean> {
        val sharedPreferences = context.getSharedPreferences("UNSUBSCRIBE_OFFER_PREFS", Context.MODE_PRIVATE)
        // The read is deferred until subscription and runs again on each subscription, so every
        // subscriber sees the current value.
        return Single.fromCallable { readOfferShowing(sharedPreferences) }
    }

    private fun readOfferShowing(preferences: SharedPreferences): Boolean {
        // Returns false when the flag was never written.
        return preferences.getBoolean("KEY_IS_UNSUBSCRIBE_OFFER_IS_SHOWING", false)
    }
}
