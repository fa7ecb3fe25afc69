/*
 * Chooses the invite screen by intro flow version, and wraps a tutorial state in a map-open
 * navigation argument.
 */
package app.flows

import app.flow.AppScreen
import app.flow2.MessageScreen
import app.flow2.ThemedScreen
import app.invite.navigation.InviteNavigator
import app.util.emptyString
import arguments.getPlaceArguments
import navigation2.TutorialArgument
import navigation2.MapOpenNavigationArgument
import app.flow2.NavigationArgumentFlow

object InviteNavigatorImpl : InviteNavigator {
    override fun getTutorialScreen(mapTutorialState: TutorialArgument): AppScreen {
        return NavigationArgumentFlow(MapOpenNavigationArgument(mapTutorialState))
    }

    /**
     * When isNewIntroFlow is true, inviteScreenType is ignored. Otherwise place arguments are
     * built from null and an empty string, and copy then replaces their first property with
     * inviteScreenType.
     */
    override fun getInviteScreen(isNewIntroFlow: Boolean, inviteScreenType: String): AppScreen {
        return if (isNewIntroFlow) {
            MessageScreen
        } else ThemedScreen(getPlaceArguments(null, String.emptyString()).copy(inviteScreenType))
    }

}
