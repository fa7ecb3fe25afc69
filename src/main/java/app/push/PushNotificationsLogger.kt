/*
 * Reports push opens to a PushOpenListener when a notification intent arrives. logNotification
 * logs the last stored push. If the intent parses as a deep link, it also logs the first entry in
 * the push history. Each push becomes NotificationData, and the history store is closed at the
 * end.
 */
package app.push

import android.content.Intent
import app.notifications.NotificationData
import app.push.history.PushHistoryStore
import app.push.model.PushMessage
import app.push2.DeepLinkParser
import app.push5.PushOpenListener

class PushNotificationsLogger(
    private val logger: PushOpenListener,
    private val parser: DeepLinkParser
) {

    fun logNotification(intent: Intent) {
        val pushMessageStore = PushHistoryStore.getInstance()
        val pushMessage = pushMessageStore.lastPush()
        pushMessage?.let(::logPush)
        val deepLink = parser(intent)
        if (deepLink != null) {
            pushMessageStore.getPushHistory().firstOrNull()?.let(::logPush)
        }
        pushMessageStore.close()
    }

    private fun logPush(push: PushMessage) {
        // The text joins title and message with a colon. A null message leaves only the title and
        // ": ", and a null details value becomes an empty picture ID.
        NotificationData(
            messageText = "${push.title()}: ${push.message() ?: ""}",
            pictureId = push.details() ?: "",
            messageId = push.id()!!,
            type = NotificationData.DeliverySource.PUSHWOOSH,
            flow = "pushwoosh"
        ).let {
            logger.onPushOpened(it)
        }
    }

}
