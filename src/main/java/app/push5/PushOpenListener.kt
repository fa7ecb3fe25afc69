/*
 * Callback that receives notification data; PushAnalytics implements it to log a push_open event.
 */
package app.push5

import app.notifications.NotificationData

interface PushOpenListener {
  fun onPushOpened(notificationData: NotificationData)
}
