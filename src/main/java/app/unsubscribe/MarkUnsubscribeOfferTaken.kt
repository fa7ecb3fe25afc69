/*
 * Records that the unsubscribe offer was taken by setting a boolean flag in private shared
 * preferences.
 */
package app.unsubscribe

import android.content.Context

class MarkUnsubscribeOfferTaken(
    private val context: Context
) : () -> Unit {

    override fun invoke() = markOfferTaken()

    fun markOfferTaken() {
        val editor = context.getSharedPreferences("UNSUBSCRIBE_OFFER_PREFS", Context.MODE_PRIVATE).edit()
        editor.putBoolean("KEY_UNSUBSCRIBE_OFFER_TAKEN", true)
        // apply commits in memory at once and writes to disk in the background.
        editor.apply()
    }
}
