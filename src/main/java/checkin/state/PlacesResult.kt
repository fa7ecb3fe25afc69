/*
 * Outcomes of loading places and sending check-ins. Every check-in variant carries the
 * CheckInPlace involved, and both failure variants keep the original Throwable.
 */
package checkin.state

import app.checkin5.CheckInPlace

sealed class PlacesResult {
    object Loading : PlacesResult()
    object Idle : PlacesResult()
    object Empty : PlacesResult()
    /**
     * A successful load also reports whether the tutorial was passed, along with the places.
     */
    data class LoadPlacesSuccess(val places: List<CheckInPlace>, val isTutorialPassed: Boolean) :
        PlacesResult()

    data class LoadPlacesFailure(val error: Throwable) : PlacesResult()
    data class SendCheckIn(val checkInPlace: CheckInPlace) : PlacesResult()
    data class SendCheckInSuccess(val checkInPlace: CheckInPlace) : PlacesResult()
    data class SendCheckInFailure(val error: Throwable, val checkInPlace: CheckInPlace) :
        PlacesResult()
}
