/*
 * Holds what the history details screen shows for one item: an integer title and map type, an info
 * block that is either a place stay or a trip, and an optional map marker. The nested factories
 * take the argument names the view-state mapper uses and forward them positionally into the data
 * classes. Because of this, each factory's parameter order must keep matching its constructor.
 */
package app.history

import android.graphics.Bitmap
import app.belrirel.HistoryDriveModeLocation
import app.geo.Location2

data class HistoryDetailsUiModel(
	val title: Int,
	val mapType: Int,
	val info: Info,
	val marker: MapMarker?
) {
	/**
	 * Shared fields let callers read times, dates and the day-span flag without checking which
	 * subtype they hold.
	 */
	sealed class Info {
		abstract val duration: String
		abstract val timeStart: String
		abstract val timeEnd: String
		abstract val dateStart: String
		abstract val dateEnd: String
		abstract val isLongerThanDay: Boolean

		data class Place(
			val iconRes: Int,
			val name: String,
			override val duration: String,
			override val timeStart: String,
			override val timeEnd: String,
			override val dateStart: String,
			override val dateEnd: String,
			val isCreatedPlace: Boolean,
			override val isLongerThanDay: Boolean
		) : Info()

		data class Trip(
			val iconRes: Int,
			val distance: String,
			override val duration: String,
			val endPlaceName: String,
			val startPlaceName: String,
			override val timeStart: String,
			override val timeEnd: String,
			override val dateStart: String,
			override val dateEnd: String,
			override val isLongerThanDay: Boolean
		) : Info()
	}

	/**
	 * Builds the info blocks under the names the view-state mapper gives their fields:
	 * shouldDisplayEndDate is isLongerThanDay, nextName/previousName the end/start place names.
	 */
	object HistoryDetailsInfo {
		/**
		 * The distance argument lands in Place.duration, since Place has no distance field;
		 * typeIcon fills iconRes and isPersonal fills isCreatedPlace.
		 */
		fun PlaceInfo(
			typeIcon: Int,
			name: String,
			distance: String,
			startTime: String,
			endTime: String,
			startDate: String,
			endDate: String,
			isPersonal: Boolean,
			shouldDisplayEndDate: Boolean
		): Info = Info.Place(typeIcon, name, distance, startTime, endTime, startDate, endDate, isPersonal, shouldDisplayEndDate)

		/**
		 * itemType fills iconRes; the remaining arguments map one-to-one onto Trip's constructor
		 * order.
		 */
		fun TripInfo(
			itemType: Int,
			distance: String,
			duration: String,
			nextName: String,
			previousName: String,
			startTime: String,
			endTime: String,
			startDate: String,
			endDate: String,
			shouldDisplayEndDate: Boolean
		): Info = Info.Trip(itemType, distance, duration, nextName, previousName, startTime, endTime, startDate, endDate, shouldDisplayEndDate)
	}

	/**
	 * The variant decides what the map draws: a plain route, a drive-mode route with event icons,
	 * a place with a radius, or just a named event.
	 */
	sealed class MapMarker {
		/**
		 * Uses drive-mode locations instead of Location2 points, plus one bitmap and one
		 * visibility flag per event kind.
		 */
		data class DriveModeTrip(
			val locations: List<HistoryDriveModeLocation>,
			val startMarker: Bitmap,
			val endMarker: Bitmap,
			val highSpeedingMarker: Bitmap,
			val hardBreakingMarker: Bitmap,
			val phoneUsageMarker: Bitmap,
			val isShowHighSpeedIcons: Boolean,
			val isShowHardBreakingIcons: Boolean,
			val isShowPhoneUsageIcons: Boolean
		) : MapMarker()

		data class Trip(
			val locations: List<Location2>,
			val startMarker: Bitmap,
			val endMarker: Bitmap
		) : MapMarker()

		data class DriveModeEvent(val name: String) : MapMarker()

		data class Place(
			val iconRes: Int,
			val bitmap: Bitmap,
			val name: String,
			val lat: Double,
			val lng: Double,
			val radius: Float
		) : MapMarker()

		/**
		 * Builds the markers under the names the view-state mapper gives them: a route is a Trip,
		 * a drive-mode trip a TripMarker, with its cursor bitmaps as the event icons.
		 */
		companion object {
			fun RouteMarker(points: List<Location2>, thumbnailMarker: Bitmap, markerPreview: Bitmap): MapMarker =
				Trip(points, thumbnailMarker, markerPreview)

			/**
			 * previewIconResId is a Bitmap despite its name and fills Place.bitmap.
			 */
			fun PlaceMarker(
				iconResId: Int,
				previewIconResId: Bitmap,
				name: String,
				latitude: Double,
				longitude: Double,
				radius: Float
			): MapMarker = Place(iconResId, previewIconResId, name, latitude, longitude, radius)

			/**
			 * The cursor bitmaps fill the high-speed, hard-braking and phone-usage slots in that
			 * order, and the three enabled flags fill the matching isShow fields.
			 */
			fun TripMarker(
				points: List<HistoryDriveModeLocation>,
				thumbnailMarker: Bitmap,
				markerPreview: Bitmap,
				cursorMarker: Bitmap,
				cursorDot: Bitmap,
				cursorPreview: Bitmap,
				isHighSpeedEnabled: Boolean,
				isHardBreakingEnabled: Boolean,
				isPhoneUsageEnabled: Boolean
			): MapMarker = DriveModeTrip(
				points, thumbnailMarker, markerPreview, cursorMarker, cursorDot, cursorPreview,
				isHighSpeedEnabled, isHardBreakingEnabled, isPhoneUsageEnabled
			)
		}
	}
}
