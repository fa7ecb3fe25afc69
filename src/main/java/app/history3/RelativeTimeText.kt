/*
 * Supplies history texts from Android string resources. Each property reads its resource through
 * the Context on every access. The format methods pass their numbers or strings to the resource as
 * arguments.
 */
package app.history3

import android.content.Context
import app.historystrings.R

/**
 * [HistoryTextProvider2] backed by Android resources.
 */
class RelativeTimeText(private val context: Context) : HistoryTextProvider2 {

    /**
     * historyTitle and emptyStateMessage read the same yesterday and day-before-yesterday
     * resources that HistoryTextProvider uses for its header and start labels.
     */
    override val historyTitle: String get() = context.getString(R.string.yesterday)

    override val defaultPlaceName: String get() = context.getString(R.string.no_address)

    override val emptyStateMessage: String get() = context.getString(R.string.day_before_yesterday)

    override val loadingMessage: String get() = context.getString(R.string.loading_message)

    override fun formatDays(days: Long): String =
        context.getString(R.string.format_days, days)

    override fun formatHours(hours: Long): String =
        context.getString(R.string.format_hours, hours)

    override fun formatDate(date: String): String =
        context.getString(R.string.format_date, date)

    /**
     * Arguments are passed in parameter order, days then hours; formatHoursAndMinutes below passes
     * hours then minutes the same way.
     */
    override fun formatDaysAndHours(days: Long, hours: Long): String =
        context.getString(R.string.format_days_hours, days, hours)

    override fun formatMinutes(minutes: Long): String =
        context.getString(R.string.format_minutes, minutes)

    override fun formatRelativeDate(date: String): String =
        context.getString(R.string.relative_date, date)

    override fun formatHoursAndMinutes(hours: Long, minutes: Long): String =
        context.getString(R.string.format_hours_minutes, hours, minutes)

    override val errorMessage: String get() = context.getString(R.string.error_message)
}
