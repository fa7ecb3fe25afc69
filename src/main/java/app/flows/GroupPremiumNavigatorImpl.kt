/*
 * Answers GroupPremiumNavigator requests with screens. Closing goes to the account screen, and a
 * group id opens that group's edit screen. The premium request builds a conditional screen whose
 * argument carries the GroupManagement screen name.
 */
package app.flows

import app.analytics4.ScreenName
import app.flow.AppScreen
import app.flow2.AccountScreen
import app.flow2.ConditionalScreen
import app.flow2.EditGroupScreen
import navigation2.PremiumNavigationArgument
import groups.GroupPremiumNavigator

object GroupPremiumNavigatorImpl : GroupPremiumNavigator {

    override fun closedScreen(): AppScreen {
        return AccountScreen
    }

    override fun groupScreen(groupId: String): AppScreen {
        return EditGroupScreen(groupId)
    }

    /**
     * The flag is passed through unchanged, and only the GroupManagement screen name is fixed
     * here.
     */
    override fun premiumScreen(hasOnlyGroupSubscription: Boolean): AppScreen {
        return ConditionalScreen(
            PremiumNavigationArgument(ScreenName.GroupManagement, hasOnlyGroupSubscription)
        )
    }
}
