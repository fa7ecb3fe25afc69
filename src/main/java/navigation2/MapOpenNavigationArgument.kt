/*
 * Serializable bundle for opening the map: a required tutorial argument plus optional user,
 * coordinates, overlay screen and action.
 */
package navigation2

import app.flow.AppScreen
import java.io.Serializable

class MapOpenNavigationArgument(
    val tutorialArgument: TutorialArgument,
    val userId: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val shouldNavigateToAddFriends: Boolean = false,
    val overlayScreen: AppScreen? = null,
    val mapOpenAction: MapOpenAction = MapOpenAction.SHOW_MAIN_SCREEN,
) : Serializable
