/*
 * Folds each PlacesResult into a new CheckInState with copy, changing only the fields that the
 * result concerns. Results that start work, Empty and SendCheckIn, set isLoading. Each success or
 * failure result clears it, and a successful check-in also sets arePlacesEnabled to false.
 */
package checkin2

import checkin.state.CheckInState
import checkin.state.PlacesResult

class CheckInStateReducer : (CheckInState, PlacesResult) -> CheckInState {
    override operator fun invoke(
        state: CheckInState,
        effect: PlacesResult
    ): CheckInState =
        when (effect) {
            is PlacesResult.Empty -> state.copy(isLoading = true)

            is PlacesResult.LoadPlacesSuccess -> state.copy(
                places = effect.places,
                isLoading = false,
                isTutorialPassed = effect.isTutorialPassed
            )

            is PlacesResult.LoadPlacesFailure ->
                state.copy(isLoading = false)

            is PlacesResult.SendCheckIn ->
                state.copy(isLoading = true)

            is PlacesResult.SendCheckInSuccess ->
                state.copy(isLoading = false, arePlacesEnabled = false)

            is PlacesResult.SendCheckInFailure ->
                state.copy(isLoading = false)

            is PlacesResult.Loading ->
                state.copy(isTutorialPassed = true)

            // Idle comes from a Load wish and returns the same state unchanged.
            PlacesResult.Idle -> state
        }
}
