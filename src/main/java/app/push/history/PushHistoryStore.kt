package app.push.history

import android.content.Context
import app.component.appComponent
import app.push.model.PushMessage
import com.pushwoosh.PushManager

/**
 * The pushes that Pushwoosh's SDK recorded on this device: the one the app was opened from, and
 * the ones it showed (at most PushManager.PUSH_HISTORY_CAPACITY). Without a Pushwoosh app id the
 * SDK does not run, and the store is empty.
 */
class PushHistoryStore private constructor(context: Context) {

    private val pushManager: PushManager? = PushManager.getInstance(context)

    /** The push that opened the app, or null when it was not opened from one. */
    fun lastPush(): PushMessage? =
        pushManager?.launchNotification?.let(PushMessage::fromJson)

    /** The shown pushes, newest first (the SDK appends them). */
    fun getPushHistory(): List<PushMessage> =
        pushManager?.pushHistory.orEmpty().asReversed().mapNotNull(PushMessage::fromJson)

    /** Done with the opened push: it is cleared, so that a later start does not report it again. */
    fun close() {
        pushManager?.clearLaunchNotification()
    }

    companion object {

        @JvmStatic
        fun getInstance(): PushHistoryStore = PushHistoryStore(appComponent.context)
    }
}
