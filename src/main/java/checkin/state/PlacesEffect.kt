package checkin.state

import app.error2.MappedError

/**
 * One-off UI effects: a success notice for a place id and name, or a mapped error paired with the
 * wish to resend on retry.
 */
sealed class PlacesEffect {
    object Idle : PlacesEffect()
    data class ShowSuccess(val placeId: String, val placeName: String) : PlacesEffect()
    data class ShowErrorWithRetry(val error: MappedError, val retryWish: CheckInWish) : PlacesEffect()
}
