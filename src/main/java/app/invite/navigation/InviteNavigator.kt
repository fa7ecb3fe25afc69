/*
 * Supplies `AppScreen` destinations for a tutorial, from its argument, and for the invite screen.
 */
package app.invite.navigation

import app.flow.AppScreen
import navigation2.TutorialArgument

interface InviteNavigator {
    fun getTutorialScreen(mapTutorialState: TutorialArgument)
            : AppScreen

    fun getInviteScreen(
        isNewIntroFlow: Boolean,
        inviteScreenType: String
    ): AppScreen
}
