/*
 * Builds LastLocation models for history entries, pairing a place title with a relative time
 * label. The title comes from a matching saved place, else the entry's address, else a no-address
 * label. The time label depends on how old the entry is, measured against calendarHelper.now().
 */
package app.history3

import app.belrirel.HistoryItem
import belrirel.LastLocation
import app.groups.model.Place as Place2
import app.time.DateCalculator
import app.time.DateStringFormatter
import app.time.DurationConverter
import app.time.toMillis

/**
 * Creates UI models for history entries.
 */
class HistoryItemFactory(
    private val textProvider: LocationTextProvider,
    private val dateFormatter: DateStringFormatter,
    private val timeConverter: DurationConverter,
    private val calendarHelper: DateCalculator
) {

    private fun describeLocation(item: HistoryItem): String {
        // A null address and an empty address both fall back to the history label.
        return item.address?.takeIf(String::isNotEmpty)?.let(textProvider::formatAddress)
            ?: textProvider.getHistoryLabel()
    }

    private fun resolvePlaceName(item: HistoryItem, places: List<Place2>): String {
        return when {
            // An entry whose placeId matches no place in the list still falls back to its address
            // description.
            item.placeId.isNullOrEmpty().not() -> places
                .firstOrNull { it.id == item.placeId }
                ?.let { textProvider.formatPlaceName(it.name) }
                ?: describeLocation(item)

            else -> describeLocation(item)
        }
    }

    /**
     * Constructs a [LastLocation] model for the provided [HistoryItem].
     */
    fun createHistoryItem(history: HistoryItem, places: List<Place2>): LastLocation {
        val entryEpoch = history.date.toMillis()
        val nowEpoch = calendarHelper.now().toMillis()
        val placeTitle = resolvePlaceName(history, places)
        val diff = nowEpoch - entryEpoch

        // Branches are tried in order on the gap in milliseconds. For example, a gap of 90,000 ms
        // fails the first check and lands in the minutes branch. A negative gap, from a future
        // date, takes the first branch. A zero epoch is tested only after the three-day checks
        // fail.
        val timeLabel = when {
            diff < 60 * 1000L -> textProvider.getEndLabel()
            diff < 60 * 60 * 1000L -> {
                val minutes = timeConverter.toMinutes(diff)
                textProvider.formatMinutesDuration(minutes)
            }
            diff < 24 * 60 * 60 * 1000L -> {
                val hours = timeConverter.toHours(diff)
                textProvider.formatHoursDuration(hours)
            }
            diff < 2 * 24 * 60 * 60 * 1000L -> textProvider.getHeaderTitle()
            diff < 3 * 24 * 60 * 60 * 1000L -> textProvider.getStartLabel()
            entryEpoch == 0L -> textProvider.getStopLabel()
            else -> dateFormatter.format3(history.date)
        }

        return LastLocation(history.latitude, history.longitude, placeTitle, timeLabel)
    }
}
