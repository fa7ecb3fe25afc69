/*
 * One-shot map-screen effects cover camera moves to bounds or a point, loading and content
 * toggles, back navigation, errors with retry, and opening the promo or place-creation screens.
 */
package app.trips.action

import app.geo.Location2
import app.belrirel.HistoryDriveModeLocation
import app.error2.MappedError
import com.dradario.familytracker.util.promo.feature.PlacesFeature

sealed class MapEffect {
    data class CenterMapAtBounds(val bounds: List<Location2>) : MapEffect()

    /**
     * This centers the map like CenterMapAtBounds but over drive-mode points instead of Location2
     * values.
     */
    data class CenterMapAtDriveModeBounds(val bounds: List<HistoryDriveModeLocation>) : MapEffect()

    data class CenterMapAtPoint(val lat: Double, val lng: Double) : MapEffect()

    object ShowMapLoading : MapEffect()

    object ShowMapContent : MapEffect()

    object NavigateBack : MapEffect()

    /**
     * The retry action is held as a MapIntent.
     */
    data class ShowErrorWithRetry(
        val error: MappedError,
        val retryWish: MapIntent
    ) : MapEffect()

    data class OpenPremiumPromoScreen(val hasOnlyGroupPremium: Boolean) : MapEffect()

    data class OpenCreatePlaceScreen(
        val lat: Double,
        val lng: Double,
        val name: String,
        val feature: PlacesFeature
    ) : MapEffect()
}
