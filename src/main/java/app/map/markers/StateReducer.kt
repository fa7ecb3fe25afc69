/*
 * Folds each result into a new HistoryDetailsState through copy; results that only trigger actions
 * or news return the state unchanged.
 */
package app.map.markers

import app.trips.action.HistoryDetailsState
import app.trips.action.MapResult
import app.settings.SettingKey

class StateReducer : (HistoryDetailsState, MapResult) -> HistoryDetailsState {
    /**
     * The when has no else, so it compiles only while every MapResult subtype is listed.
     * TripLoading empties locations yet marks the map ready. The drive-mode setting casts throw if
     * a key is missing or its value is not a Boolean.
     */
    override fun invoke(state: HistoryDetailsState, effect: MapResult): HistoryDetailsState =
        when (effect) {
            is MapResult.PlaceCreating -> state
            is MapResult.TripLoading -> state.copy(locations = emptyList(), isMapReady = true)
            is MapResult.TripCleared,
            is MapResult.DriveModeCleared,
            is MapResult.TripLoadFailed,
            is MapResult.DriveModeTripLoadFailed,
            is MapResult.PlaceLoadFailed,
            is MapResult.CreatePlaceResult,
            is MapResult.CreatePlaceFailure,
            is MapResult.DriveModeLoading,
            is MapResult.PlaceCreated       -> state
            is MapResult.TripLoadSuccess           -> state.copy(
                locations = effect.locations, isMapReady = true
            )
            is MapResult.DriveModeTripLoadSuccess  -> state.copy(
                driveModeLocations = effect.locations,
                isMapReady = true,
                isShowHighSpeedIcons = effect.settings[SettingKey.SPEED_TRAJECTORY] as Boolean,
                isShowHardBreakingIcons = effect.settings[SettingKey.HARD_BREAKING_ICON] as Boolean,
                isShowPhoneUsageIcons = effect.settings[SettingKey.PHONE_USAGE_ICON] as Boolean
            )
            is MapResult.MapTypeUpdated -> state.copy(mapType = effect.mapType)
        }
}
