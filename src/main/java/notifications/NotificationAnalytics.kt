package notifications

object NotificationAnalytics {
    /**
     * One listener for the whole process; setting a new one replaces the old, and with none set,
     * notifications are silently dropped.
     */
    private var listener: NotificationAnalystListener? = null

    /**
     * Notify the analyst that the notification was shown.
     *
     * @param notificationAnalystData Contains the notification info.
     */
    fun notifyShown(notificationAnalystData: AnalystData) {
        listener?.onShown(notificationAnalystData)
    }

    /**
     * Notifies analysis data that the notification was tapped.
     *
     * @param notificationAnalystData Contains the Notification info.
     */
    fun notifyTapped(notificationAnalystData: AnalystData) {
        listener?.onTapped(notificationAnalystData)
    }

    /**
     * Set the analyst listener to receive data.
     *
     * Passing `null` clears the listener.
     */
    fun setListener(listener: NotificationAnalystListener?) {
        NotificationAnalytics.listener = listener
    }

    /**
     * The return notification receiver reports the tap under this name.
     */
    fun sendNotificationInCurrentTime(notificationAnalystData: AnalystData) {
        notifyTapped(notificationAnalystData)
    }
}
