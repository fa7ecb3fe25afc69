/*
 * Receives the notification data that NotificationAnalytics forwards on shown and tapped events.
 */
package notifications

interface NotificationAnalystListener {
    fun onTapped(notificationAnalystData: AnalystData)

    fun onShown(notificationAnalystData: AnalystData)
}
