/*
 * Outcomes of map-screen work fall into trip loading, place creation and drive-mode loading, each
 * with progress, success and failure results, plus a map-type update.
 */
package app.trips.action

import com.dradario.familytracker.util.promo.feature.PlacesFeature
import app.belrirel.HistoryDriveModeLocation
import app.geo.Location2
import app.limits.PlacesAllowance
import app.settings.SettingKey

sealed class MapResult {
    object TripLoading : MapResult()
    data class TripLoadSuccess(val locations: List<Location2>) : MapResult()
    data class TripLoadFailed(val throwable: Throwable) : MapResult()
    object TripCleared : MapResult()

    object PlaceCreating : MapResult()
    object PlaceCreated : MapResult()
    data class CreatePlaceFailure(val throwable: Throwable) : MapResult()
    data class PlaceLoadFailed(val throwable: Throwable) : MapResult()

    object DriveModeLoading : MapResult()
    /**
     * Drive-mode points arrive together with a settings map keyed by SettingKey, whose values are
     * untyped and may be null.
     */
    data class DriveModeTripLoadSuccess(
        val locations: List<HistoryDriveModeLocation>,
        val settings: Map<SettingKey, Any?>
    ) : MapResult()

    data class DriveModeTripLoadFailed(val throwable: Throwable) : MapResult()
    object DriveModeCleared : MapResult()

    /**
     * The allowance check result sits beside the feature and group-premium flag, the same data
     * that OpenCreatePlaceScreen and OpenPremiumPromoScreen take.
     */
    data class CreatePlaceResult(
        val result: PlacesAllowance.Result,
        val placesFeature: PlacesFeature,
        val hasOnlyGroupPremium: Boolean
    ) : MapResult()

    data class MapTypeUpdated(val mapType: Int) : MapResult()
}
