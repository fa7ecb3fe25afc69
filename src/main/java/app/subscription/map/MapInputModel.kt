/*
 * Input for opening the map: optional user, location and opening action.
 */
package app.subscription.map

import app.geo.Location2
import navigation2.MapOpenAction

data class MapInputModel(
        val userId: String? = null,
        val currentLocation: Location2? = null,
        val openAction: MapOpenAction = MapOpenAction.SHOW_MAIN_SCREEN
)
