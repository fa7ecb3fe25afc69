/*
 * Builds the unsubscribe notification from a title and text saved by UnsubscribePushStore, falling
 * back to string resources for any key not saved, and pairs them with an intent that opens the
 * root activity for the Unsubscribe push type. The preference file name and keys are shared with
 * the store through the companion constants.
 */
package app.push2

import android.content.Context
import com.find.connect.family.R
import com.dradario.familytracker.push.NotificationModel
import com.dradario.familytracker.push.PushType
import com.dradario.familytracker.screen.root.RootActivity

class UnsubscribePushProvider(private val context: Context) : () -> NotificationModel {

    override fun invoke(): NotificationModel {
        val pref = context.getSharedPreferences(UNSUBSCRIBE_PUSH_PREFS, Context.MODE_PRIVATE)
        // A missing key returns the resource default and the store writes only non-null strings,
        // so the !! assertions below hold for values it saved.
        val title = pref.getString(
            KEY_UNSUBSCRIBE_PUSH_TITLE,
            context.getString(R.string.unsubscribe_notification_title)
        )
        val text = pref.getString(
            KEY_UNSUBSCRIBE_PUSH_TEXT,
            context.getString(R.string.unsubscribe_notification_body)
        )
        val type = PushType.Unsubscribe
        return NotificationModel(
            title = title!!,
            text = text!!,
            pushType = type,
            intent = RootActivity.createUnsubscribeIntent(context, type),
        )
    }

    /**
     * Internal so UnsubscribePushStore writes to the same file and keys this provider reads.
     */
    companion object {

        internal const val UNSUBSCRIBE_PUSH_PREFS = "UNSUBSCRIBE_PUSH_PREFS"
        internal const val KEY_UNSUBSCRIBE_PUSH_TITLE = "KEY_UNSUBSCRIBE_PUSH_TITLE"
        internal const val KEY_UNSUBSCRIBE_PUSH_TEXT = "KEY_UNSUBSCRIBE_PUSH_TEXT"
    }
}
