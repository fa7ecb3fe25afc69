/*
 * Holds the text and channel for an unsubscribe notification; bodyText may be null.
 */
package app.unsubscribe

data class UnsubscribeNotificationInfo(
    val title: String,
    val bodyText: String?,
    val channelId: String
)
