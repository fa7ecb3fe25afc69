/*
 * Supplies the NavigationFactory screens. A premium request becomes a conditional screen whose
 * argument names AddNewPlace as its screen. The two navigation arguments are wrapped as they are
 * in item and place screens.
 */
package app.flows

import app.analytics4.ScreenName
import app.flow.AppScreen
import app.flow2.ConditionalScreen
import app.flow2.ItemScreen
import app.flow2.PlaceScreen
import navigation2.PlaceDetailsNavigationArgument
import navigation2.PlacementNavigationArgument
import navigation2.PremiumNavigationArgument
import navigation3.NavigationFactory

object HelpNavigatorImpl : NavigationFactory {
    /**
     * Only the flag varies between calls, so every premium screen from this factory carries the
     * same AddNewPlace screen name.
     */
    override fun createPremiumScreen(hasOnlyGroupPremium: Boolean): AppScreen {
        return ConditionalScreen(PremiumNavigationArgument(ScreenName.AddNewPlace, hasOnlyGroupPremium))
    }

    override fun createGroupScreen(navigationArgument: PlacementNavigationArgument): AppScreen {
        return ItemScreen(navigationArgument)
    }

    override fun createProfileScreen(navigationArgument: PlaceDetailsNavigationArgument): AppScreen {
        return PlaceScreen(navigationArgument)
    }
}
