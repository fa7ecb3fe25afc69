package app.push

import android.content.Intent
import app.notification.NotificationData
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
        NotificationData(
            name = "${push.title()}: ${push.message() ?: ""}",
            deepLink = push.details() ?: "",
            id = push.id()!!,
            deliverySource = NotificationData.DeliverySource.PUSHWOOSH,
            siteID = "pushwoosh"
        ).let {
            logger.onPushOpened(it)
        }
    }

}
