package notifications

/**
 * Analyst data of a notification.
 *
 * @property text Notification message text to display.
 * @property picture Picture to display.
 * @property pushId The push message id.
 */
data class AnalystData(
    val text: String,
    val picture: String,
    val pushId: String,
)
