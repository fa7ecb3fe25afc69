/*
 * Turns a tutorial argument into a map-open navigation screen and returns a fixed default screen.
 * It also builds a premium conditional screen whose argument names AddNewFriend and carries the
 * caller's group-only flag.
 */
package app.flows

import app.analytics4.ScreenName
import app.flow.AppScreen
import app.flow2.ConditionalScreen
import app.flow2.NavigationArgumentFlow
import app.flow2.ReceiptDetailScreen
import joincode.ScreenFactory
import navigation2.MapOpenNavigationArgument
import navigation2.PremiumNavigationArgument
import navigation2.TutorialArgument

object MapNavigatorImpl : ScreenFactory {

    override fun createScreen(argument: TutorialArgument): AppScreen {
        return NavigationArgumentFlow(MapOpenNavigationArgument(argument))
    }

    override fun createDefaultScreen(): AppScreen {
        return ReceiptDetailScreen
    }

    override fun createPremiumScreen(hasOnlyGroupPremium: Boolean): AppScreen {
        return ConditionalScreen(PremiumNavigationArgument(ScreenName.AddNewFriend, hasOnlyGroupPremium))
    }
}
