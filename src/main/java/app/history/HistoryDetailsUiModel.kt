package app.history

import android.graphics.Bitmap
import app.belrirel.HistoryDriveModeLocation
import app.geo.Location2

/**
 * marker is nullable, so a detail may carry no map marker.
 */
data class HistoryDetailsUiModel(
	val title: Int,
	val mapType: Int,
	val info: Info,
	val marker: MapMarker?
) {
	/**
	 * Timing fields are shared, so callers can show start, end and duration without checking
	 * whether the item is a Place or a Trip.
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

	sealed class MapMarker {
		/**
		 * Each icon kind has its own bitmap and isShow flag, so one kind can be hidden while the
		 * others still show.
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
	}
}
