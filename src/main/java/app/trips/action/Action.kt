/*
 * Defines the actions for a trip screen: an idle marker, a wrapped MapIntent wish, and three loads
 * for kinds of history item.
 */
package app.trips.action

import app.belrirel.BelriRelItem

sealed class Action {

    object Idle : Action()

    data class Execute(val wish: MapIntent) : Action()

    data class LoadTrip(val historyDetails: BelriRelItem.Trip) : Action()

    data class LoadDriveModeTrip(val historyDetails: BelriRelItem.DriveModeTrip) : Action()

    data class LoadPlace(val historyDetails: BelriRelItem.Place2) : Action()
}
