/*
 * Shows and hides the notification UI when NotificationDisplayTracker calls it.
 */
package notifications

interface NotificationHelper {
    fun hide()

    fun show()
}
