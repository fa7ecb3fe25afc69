package app.history3

/**
 * Durations are passed as whole minutes or whole hours.
 */
interface LocationTextProvider {
    val headerTitle: String
    val historyLabel: String
    fun formatMinutesDuration(minutes: Long): String
    fun formatHoursDuration(hours: Long): String
    fun formatAddress(address: String): String
    fun formatPlaceName(placeName: String): String
    val startLabel: String
    val endLabel: String
    val stopLabel: String
}
