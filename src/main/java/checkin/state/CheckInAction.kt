/*
 * Inputs the check-in screen can send. Execute wraps a CheckInWish, while CheckIn carries a place
 * directly.
 */
package checkin.state

import app.checkin5.CheckInPlace

sealed class CheckInAction {
    object Initialize : CheckInAction()
    object Refresh : CheckInAction()
    data class Execute(val wish: CheckInWish) : CheckInAction()
    data class CheckIn(val place: CheckInPlace) : CheckInAction()
}
