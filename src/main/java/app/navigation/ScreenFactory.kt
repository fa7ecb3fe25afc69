/*
 * Contract for building the premium, place details and navigation screens, each one from its own
 * argument.
 */
package app.navigation

import app.flow.AppScreen
import navigation2.PlaceDetailsNavigationArgument
import navigation2.PlacementNavigationArgument

interface ScreenFactory {


    fun createPremiumScreen(hasOnlyGroupPremium:Boolean): AppScreen

    fun createPlaceDetailsScreen(placeDetailsNavigationArgument: PlaceDetailsNavigationArgument): AppScreen

    fun createNavigationScreen(navigationArgument: PlacementNavigationArgument): AppScreen

}
