/*
 * Declares text getters for the header, history, start, end and stop labels, plus formatters for
 * durations, addresses and place names.
 */
package app.history3

interface LocationTextProvider {
    fun getHeaderTitle(): String
    fun getHistoryLabel(): String
    fun formatMinutesDuration(minutes: Long): String
    fun formatHoursDuration(hours: Long): String
    fun formatAddress(address: String): String
    fun formatPlaceName(placeName: String): String
    fun getStartLabel(): String
    fun getEndLabel(): String
    fun getStopLabel(): String
}
