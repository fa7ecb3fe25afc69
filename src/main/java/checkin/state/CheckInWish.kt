package checkin.state

import app.checkin5.CheckInPlace

/**
 * Requests to the check-in logic. CheckIn and RetryCheckIn both carry the full place, so a failed
 * check-in can be sent again unchanged.
 */
sealed class CheckInWish {
    object Load : CheckInWish()
    object Refresh : CheckInWish()
    data class CheckIn(val checkInPlace: CheckInPlace) : CheckInWish()
    data class RetryCheckIn(val checkInPlace: CheckInPlace) : CheckInWish()
    object Tutorial: CheckInWish()
}
