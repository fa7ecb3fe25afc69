/*
 * Implements app.navigation.ScreenFactory with three stateless mappings. One is a premium
 * conditional screen carrying the HistoryDetails screen name. The other two are item and place
 * screens that wrap the given navigation arguments unchanged.
 */
package app.flows

import app.analytics4.ScreenName
import app.flow.AppScreen
import app.flow2.ConditionalScreen
import app.flow2.ItemScreen
import app.flow2.PlaceScreen
import app.navigation.ScreenFactory
import navigation2.PlaceDetailsNavigationArgument
import navigation2.PlacementNavigationArgument
import navigation2.PremiumNavigationArgument

object PlaceNavigatorImpl : ScreenFactory {

    /**
     * Built the same way as HelpNavigatorImpl's premium screen, and only the HistoryDetails screen
     * name differs.
     */
    override fun createPremiumScreen(hasOnlyGroupPremium: Boolean): AppScreen {
        return ConditionalScreen(PremiumNavigationArgument(ScreenName.HistoryDetails, hasOnlyGroupPremium))
    }

    override fun createNavigationScreen(navigationArgument: PlacementNavigationArgument): AppScreen {
        return ItemScreen(navigationArgument)
    }

    override fun createPlaceDetailsScreen(placeDetailsNavigationArgument: PlaceDetailsNavigationArgument): AppScreen {
        return PlaceScreen(placeDetailsNavigationArgument)
    }
}
