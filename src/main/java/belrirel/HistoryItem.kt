/*
 * Defines the kinds of row a history timeline can show: trips, places, date headers, drive-mode
 * trips, time spans without data, an empty state, a loading state and a placeholder. Each data
 * subclass gets value-based equals, hashCode and copy from the data class keyword.
 */
package belrirel

import app.belrirel.HistoryDriveModeLocation
import app.belrirel.HistoryRecord
import app.geo.Location2
import app.groups.model.PlaceType
import java.util.Date

/**
 * Being sealed, every subclass is declared here, so a when over HistoryItem can cover all cases
 * without an else branch.
 */
sealed class HistoryItem {
    data class Trip(val distance: String,
                    val dateStart: Date, val dateEnd: Date,
                    val duration: String,
                    val isFirst: Boolean,
                    val overriddenTime: String?,
                    val parts: List<Location2>,
                    val reward: HistoryRecord,
                    val isLocked: Boolean,
    ) : HistoryItem()

    /**
     * Unlike trips, a place holds a single point with a radius instead of a list of parts, and its
     * type may be null.
     */
    data class Place2(val type: PlaceType?, val name: String, val radius: Float,
                                 val dateStart: Date, val dateEnd: Date,
                                 val duration: String,
                                 val isFirst: Boolean,
                                 val isLast: Boolean,
                                 val lat: Double, val lng: Double,
                                 val isCreatedPlace: Boolean,
                                 val overriddenTime: String?,
                                 val reward: HistoryRecord,
                                 val isLocked: Boolean
    ) : HistoryItem()

    data class DateSection(val dateText: String) : HistoryItem()
    /**
     * Same fields as Trip except that parts holds HistoryDriveModeLocation values instead of
     * Location2.
     */
    data class DriveModeTrip(val distance: String,
                             val dateStart: Date, val dateEnd: Date,
                             val duration: String,
                             val isFirst: Boolean,
                             val overriddenTime: String?,
                             val parts: List<HistoryDriveModeLocation>,
                             val reward: HistoryRecord,
                             val isLocked: Boolean
    ) : HistoryItem()

    /**
     * Covers a time span like the other entries but carries no location, reward or lock flag.
     */
    data class NoData(
        val dateStart: Date, val dateEnd: Date,
        val duration: String,
        val overriddenTime: String?
    ) : HistoryItem()

    data class Empty(val userName: String) : HistoryItem()
    data class Loading(val isLoading: Boolean) : HistoryItem()
    /**
     * A single shared instance with no fields, so every Placeholder is the same object.
     */
    object Placeholder : HistoryItem()
}
