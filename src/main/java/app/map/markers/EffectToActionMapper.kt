/*
 * Picks the follow-up action for a result, or null for none: the two cleared results and
 * DriveModeLoading reload from state.historyDetails, each cast to the subtype its load action
 * needs, and PlaceCreated sends a Back intent. A cast throws ClassCastException when the item is
 * another subtype.
 */
package app.map.markers

import app.belrirel.BelriRelItem
import app.trips.action.Action
import app.trips.action.HistoryDetailsState
import app.trips.action.MapIntent
import app.trips.action.MapResult
import kotlin.Function3

class EffectToActionMapper : Function3<Action, MapResult, HistoryDetailsState, Action?> {
    override fun invoke(action: Action, effect: MapResult, state: HistoryDetailsState): Action? =
        when (effect) {
            is MapResult.DriveModeLoading -> Action.LoadPlace(state.historyDetails as BelriRelItem.Place2)
            is MapResult.DriveModeCleared -> Action.LoadTrip(state.historyDetails as BelriRelItem.Trip)
            is MapResult.TripCleared      -> Action.LoadDriveModeTrip(state.historyDetails as BelriRelItem.DriveModeTrip)
            is MapResult.PlaceCreated     -> Action.Execute(wish = MapIntent.Back)
            else                          -> null
        }
}
