/*
 * Feeds certain results back as follow-up actions. Empty triggers a Refresh load, and SendCheckIn
 * triggers the actual check-in for its place. Any other result returns null, meaning no follow-up.
 */
package checkin2

import checkin.state.CheckInAction
import checkin.state.CheckInState
import checkin.state.PlacesResult
import functions.TriFunction

class EffectToActionMapper : TriFunction<CheckInAction, PlacesResult, CheckInState, CheckInAction?> {
    override operator fun invoke(
        action: CheckInAction,
        effect: PlacesResult,
        state: CheckInState
    ): CheckInAction? =
        when {
            effect is PlacesResult.Empty -> CheckInAction.Refresh
            effect is PlacesResult.SendCheckIn ->
                CheckInAction.CheckIn(effect.checkInPlace)

            else -> null
        }
}
