/*
 * Derives one-off PlacesEffect news from an action and its result, and returns null when a result
 * needs no news. Failures map their error through ErrorMapper and attach the wish that retries
 * them: Refresh for loading, RetryCheckIn for a check-in.
 */
package checkin2

import app.error2.ErrorMapper
import checkin.state.CheckInAction
import checkin.state.CheckInState
import checkin.state.CheckInWish
import checkin.state.PlacesEffect
import checkin.state.PlacesResult
import functions.TriFunction

class NewsFromEffect(
    private val errorHandler: ErrorMapper
) : TriFunction<CheckInAction, PlacesResult, CheckInState, PlacesEffect?> {

    override operator fun invoke(
        action: CheckInAction,
        effect: PlacesResult,
        state: CheckInState
    ): PlacesEffect? =
        when {
            // This branch is checked first and keyed on the action rather than the effect, so a
            // Load wish always yields Idle news.
            action is CheckInAction.Execute && action.wish is CheckInWish.Load ->
                PlacesEffect.Idle

            effect is PlacesResult.LoadPlacesFailure ->
                PlacesEffect.ShowErrorWithRetry(
                    error = errorHandler.mapError(effect.error),
                    retryWish = CheckInWish.Refresh
                )

            // The retry wish carries the failed place, so retrying resends the same check-in
            // through a SendCheckIn result.
            effect is PlacesResult.SendCheckInFailure ->
                PlacesEffect.ShowErrorWithRetry(
                    error = errorHandler.mapError(effect.error),
                    retryWish = CheckInWish.RetryCheckIn(effect.checkInPlace)
                )

            effect is PlacesResult.SendCheckInSuccess ->
                PlacesEffect.ShowSuccess(
                    placeId = effect.checkInPlace.id,
                    placeName = effect.checkInPlace.name
                )

            else -> null
        }
}
