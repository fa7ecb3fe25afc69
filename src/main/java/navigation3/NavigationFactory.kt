/*
 * Contract for building the AppScreen values for the premium, group and profile screens from a
 * flag or a navigation argument.
 */
package navigation3

import app.flow.AppScreen
import navigation2.PlaceDetailsNavigationArgument
import navigation2.PlacementNavigationArgument

interface NavigationFactory {

    fun createPremiumScreen(hasOnlyGroupPremium: Boolean): AppScreen
    fun createGroupScreen(navigationArgument: PlacementNavigationArgument): AppScreen
    fun createProfileScreen(navigationArgument: PlaceDetailsNavigationArgument): AppScreen

}
