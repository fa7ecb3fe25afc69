package notifications

/**
 * Source of the AnalystData used for shown and tapped analytics events.
 */
interface NotificationAnalystProvider {
    /**
     * Get the analyst data which contains everything required for analytics.
     *
     * @return The notification analyst data for shown or tapped events.
     */
    fun getAnalystData(): AnalystData
}
