package app.notifications

import java.io.Serializable

/**
 * What is known of a notification the user opened. It travels as an intent extra, so it is
 * Serializable; PushOpenListener logs it as push_open.
 */
data class NotificationData(
    val messageText: String,
    val pictureId: String,
    val messageId: String,
    val type: DeliverySource,
    val flow: String,
) : Serializable {

    /**
     * Who delivered the notification; value is sent as the "type" analytics parameter.
     */
    enum class DeliverySource(val value: String) {
        LOCAL("local"),
        SERVER("server"),
        PUSHWOOSH("pushwoosh"),
    }
}
