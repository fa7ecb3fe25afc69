/*
 * Stores whether the unsubscribe offer is showing, as a boolean in private shared preferences.
 */
package app.unsubscribe

import android.content.Context

class SetUnsubscribeOfferShowing(
    private val context: Context
) : (Boolean) -> Unit {

    override fun invoke(isShowing: Boolean) = saveOfferShowing(isShowing)

    fun saveOfferShowing(isShowing: Boolean) {
        val editor = context.getSharedPreferences("UNSUBSCRIBE_OFFER_PREFS", Context.MODE_PRIVATE).edit()
        // UnsubscribeOfferShowingProvider reads this same key and file, so the names must stay in
        // step.
        editor.putBoolean("KEY_IS_UNSUBSCRIBE_OFFER_IS_SHOWING", isShowing)
        editor.apply()
    }

    companion object
}
