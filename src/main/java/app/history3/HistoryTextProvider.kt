/*
 * Supplies history labels from Android string resources, reading each one through the held Context
 * on every call.
 */
package app.history3

import android.content.Context
import app.historystrings.R

/**
 * [LocationTextProvider] backed by Android resources.
 */
class HistoryTextProvider(private val context: Context) : LocationTextProvider {

    /**
     * HistoryItemFactory uses this label for entries one to two days old, and getStartLabel for
     * entries two to three days old.
     */
    override fun getHeaderTitle(): String = context.getString(R.string.yesterday)

    override fun getHistoryLabel(): String = context.getString(R.string.no_address)

    override fun getStartLabel(): String = context.getString(R.string.day_before_yesterday)

    /**
     * The place name and the address are each passed as the single format argument of their
     * resource.
     */
    override fun formatPlaceName(placeName: String): String =
        context.getString(R.string.at_place, placeName)

    override fun getEndLabel(): String = context.getString(R.string.just_now)

    override fun formatAddress(address: String): String =
        context.getString(R.string.at_address, address)

    override fun formatMinutesDuration(minutes: Long): String =
        context.getString(R.string.minutes_ago, minutes)

    override fun getStopLabel(): String = context.getString(R.string.no_time)

    override fun formatHoursDuration(hours: Long): String =
        context.getString(R.string.hours_ago, hours)
}
