/*
 * Saves a custom title and text for the unsubscribe notification into the preferences
 * UnsubscribePushProvider reads, replacing any earlier pair.
 */
package app.push2

import android.content.Context

class UnsubscribePushStore(private val context: Context) : (String, String) -> Unit {

    override fun invoke(title: String, text: String) {
        with(context.getSharedPreferences(
            UnsubscribePushProvider.UNSUBSCRIBE_PUSH_PREFS,
            Context.MODE_PRIVATE
        ).edit()) {
            putString(UnsubscribePushProvider.KEY_UNSUBSCRIBE_PUSH_TITLE, title)
            putString(UnsubscribePushProvider.KEY_UNSUBSCRIBE_PUSH_TEXT, text)
            // apply writes to disk asynchronously, but a following read through the preferences
            // sees the new values at once.
            apply()
        }
    }
}
