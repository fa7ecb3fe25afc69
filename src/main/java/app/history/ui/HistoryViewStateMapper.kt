/*
 * Maps a HistoryDetailsState into the model shown on the history details screen. It picks a title,
 * an info block and a map marker for each kind of BelriRelItem. Trip and DriveModeTrip share the
 * header title and the trip info builder, since a DriveModeTrip is first rebuilt as a Trip. Each
 * kind has its own marker builder, and the marker stays null until the state reports that the map
 * is ready. Marker bitmaps come from the injected BitmapSet, and both formatters are shared across
 * all calls.
 */
package app.history.ui

import app.bitmap.BitmapSet
import app.belrirel.BelriRelItem
import app.history.HistoryDetailsUiModel
import app.res.ids4.HistoryItemType
import app.res.ids4.HistoryViewType
import app.time.YearlessDateFormatter
import app.trips.action.HistoryDetailsState
import java.text.DateFormat
import kotlin.math.abs
import map.util.toPlaceIcon
import map.util.toPlaceMarker
import util.date.daysBetween
import util.date.toMidnightCalendar

/**
 * markerStore supplies every bitmap used by the three marker types built below.
 */
internal class HistoryViewStateMapper(
    private val markerStore: BitmapSet
) : Function1<HistoryDetailsState, app.history.HistoryDetailsUiModel> {

    /**
     * java.text.DateFormat is not thread-safe, so one mapper instance should not be invoked from
     * several threads at once.
     */
    private val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
    private val dateFormatter = YearlessDateFormatter()

    override fun invoke(state: HistoryDetailsState): app.history.HistoryDetailsUiModel {
        val historyDetails = state.historyDetails
        // The when has no else branch, so a new BelriRelItem subtype must be added here. In every
        // branch, marker is null until state.isMapReady is true.
        return when (historyDetails) {
            is BelriRelItem.Trip -> app.history.HistoryDetailsUiModel(
                title = headerViewType(),
                mapType = state.mapType,
                info = buildCompletedItem(historyDetails),
                marker = if (state.isMapReady) buildSummary(state) else null
            )
            is BelriRelItem.Place2 -> app.history.HistoryDetailsUiModel(
                title = tripViewType(),
                mapType = state.mapType,
                info = buildTripItem(historyDetails),
                marker = if (state.isMapReady) buildTripRecord(historyDetails) else null
            )
            is BelriRelItem.DriveModeTrip -> app.history.HistoryDetailsUiModel(
                title = headerViewType(),
                mapType = state.mapType,
                info = buildCompletedItem(toCompletedDetails(historyDetails)),
                marker = if (state.isMapReady) buildStatus(state) else null
            )
        }
    }

    /**
     * The route points come from state.locations, not from the trip item itself.
     */
    private fun buildSummary(state: HistoryDetailsState): HistoryDetailsUiModel.MapMarker {
        val locations = state.locations
        return HistoryDetailsUiModel.MapMarker.RouteMarker(
            points = locations,
            thumbnailMarker = markerStore.thumbnail,
            markerPreview = markerStore.preview
        )
    }

    /**
     * Both ends are moved to midnight before counting days, so only calendar days count. A 23:50
     * to 00:10 stay gives a difference of 1 and shows the end date, while a stay from 08:00 to
     * 18:00 the same day gives 0 and hides it.
     */
    private fun buildTripItem(historyDetails: BelriRelItem.Place2): HistoryDetailsUiModel.Info {
        val date = historyDetails.dateStart
        val endDate = historyDetails.dateEnd
        val calendar = toMidnightCalendar(date)
        val endCalendar = toMidnightCalendar(historyDetails.dateEnd)
        // abs makes the result independent of which date comes first.
        val difference = abs(daysBetween(calendar.time, endCalendar.time))
        return HistoryDetailsUiModel.HistoryDetailsInfo.PlaceInfo(
            typeIcon = historyDetails.type.toPlaceIcon(),
            name = historyDetails.name,
            distance = historyDetails.duration,
            startTime = timeFormat.format(date),
            endTime = timeFormat.format(endDate),
            startDate = dateFormatter.format3(date),
            endDate = dateFormatter.format3(endDate),
            isPersonal = historyDetails.isCreatedPlace,
            shouldDisplayEndDate = difference > 0
        )
    }

    /**
     * The marker draws a circle-like place from lat, lng and radius, with markerStore.original as
     * its preview icon.
     */
    private fun buildTripRecord(historyDetails: BelriRelItem.Place2): HistoryDetailsUiModel.MapMarker {
        return HistoryDetailsUiModel.MapMarker.PlaceMarker(
            iconResId = historyDetails.type.toPlaceMarker(),
            previewIconResId = markerStore.original,
            name = historyDetails.name,
            latitude = historyDetails.lat,
            longitude = historyDetails.lng,
            radius = historyDetails.radius
        )
    }

    private fun tripViewType(): Int {
        return HistoryViewType.TRIP
    }

    /**
     * Uses the same midnight-based day difference as buildTripItem to decide whether the end date
     * is shown.
     */
    private fun buildCompletedItem(historyDetails: BelriRelItem.Trip): HistoryDetailsUiModel.Info {
        val date = historyDetails.dateStart
        val endDate = historyDetails.dateEnd
        val calendar = toMidnightCalendar(date)
        val endCalendar = toMidnightCalendar(historyDetails.dateEnd)
        val difference = abs(daysBetween(calendar.time, endCalendar.time))

        return HistoryDetailsUiModel.HistoryDetailsInfo.TripInfo(
            itemType = HistoryItemType.TRIP,
            distance = historyDetails.distance,
            duration = historyDetails.duration,
            nextName = historyDetails.nextPlaceName,
            previousName = historyDetails.previousPlaceName,
            startTime = timeFormat.format(date),
            endTime = timeFormat.format(endDate),
            startDate = dateFormatter.format3(date),
            endDate = dateFormatter.format3(endDate),
            shouldDisplayEndDate = difference > 0
        )
    }

    /**
     * The route comes from driveModeLocations. The three state flags decide which event icons the
     * marker shows.
     */
    private fun buildStatus(state: HistoryDetailsState): HistoryDetailsUiModel.MapMarker {
        val locations = state.driveModeLocations

        return HistoryDetailsUiModel.MapMarker.TripMarker(
            points = locations,
            thumbnailMarker = markerStore.thumbnail,
            markerPreview = markerStore.preview,
            cursorMarker = markerStore.background,
            cursorDot = markerStore.icon,
            cursorPreview = markerStore.overlay,
            isHighSpeedEnabled = state.isShowHighSpeedIcons,
            isHardBreakingEnabled = state.isShowHardBreakingIcons,
            isPhoneUsageEnabled = state.isShowPhoneUsageIcons
        )
    }

    private fun headerViewType(): Int {
        return HistoryViewType.HEADER
    }

    /**
     * Arguments are passed by position, so their order must follow the Trip constructor. The last
     * one is always false for converted drive-mode trips.
     */
    private fun toCompletedDetails(driveModeTrip: BelriRelItem.DriveModeTrip): BelriRelItem.Trip {
        return driveModeTrip.run {
            BelriRelItem.Trip(
                userId,
                groupId,
                distance,
                duration,
                nextPlaceName,
                previousPlaceName,
                dateStart,
                dateEnd,
                false
            )
        }
    }

}
