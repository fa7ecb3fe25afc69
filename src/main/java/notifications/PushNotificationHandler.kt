package notifications

import analytics.Analyst
import android.content.Context
import app.notifications.NotificationData
import app.push5.PushOpenListener

/**
 * Listens to [NotificationAnalytics] from creation on: a shown notification is logged as
 * push_shown, a tapped one goes to the push-open logger as a local notification (AnalystData
 * carries no flow, so it is sent empty).
 */
class PushNotificationHandler(
    context: Context,
    private val analyst: Analyst,
    private val notificationsLogger: PushOpenListener,
) : NotificationAnalystListener {

    init {
        NotificationAnalytics.setListener(this)
    }

    override fun onShown(notificationAnalystData: AnalystData) {
        analyst.logEvent(
            "push_shown", mapOf(
                "type" to NotificationData.DeliverySource.LOCAL.value,
                "message_id" to notificationAnalystData.pushId,
                "picture_id" to notificationAnalystData.picture,
                "message_text" to notificationAnalystData.text,
            )
        )
    }

    override fun onTapped(notificationAnalystData: AnalystData) {
        notificationsLogger.onPushOpened(
            NotificationData(
                messageText = notificationAnalystData.text,
                pictureId = notificationAnalystData.picture,
                messageId = notificationAnalystData.pushId,
                type = NotificationData.DeliverySource.LOCAL,
                flow = "",
            )
        )
    }
}
