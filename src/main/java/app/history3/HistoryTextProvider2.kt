/*
 * Supplies display strings and date and duration formatting for history; of these, only
 * defaultPlaceName is read here, to name places that have no geocoded name.
 */
package app.history3

interface HistoryTextProvider2 {
    val historyTitle: String
    val defaultPlaceName: String
    val emptyStateMessage: String
    val loadingMessage: String
    fun formatDate(date: String): String
    fun formatRelativeDate(date: String): String
    val errorMessage: String
    fun formatMinutes(minutes: Long): String
    fun formatHours(hours: Long): String
    fun formatDaysAndHours(days: Long, hours: Long): String
    fun formatDays(days: Long): String
    fun formatHoursAndMinutes(hours: Long, minutes: Long): String
}
