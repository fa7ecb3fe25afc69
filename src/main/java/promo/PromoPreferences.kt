/*
 * Reads a session event counter from private shared preferences, giving 0 when it was never
 * stored.
 */
package promo

import android.app.Application
import android.content.Context

class PromoPreferences(
    application: Application
) {
    private val prefs = application.getSharedPreferences("PROMO_PREFS", Context.MODE_PRIVATE)

    val eventCounter: Int
        get() = prefs.getInt("event_counter_onSession", 0)
}
