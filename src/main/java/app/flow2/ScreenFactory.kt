/*
 * Declares a factory that hands out AppScreen destinations for the main flows, so callers obtain
 * screens without naming their fragment classes. Two methods accept an optional overlayScreen, and
 * provideMapScreen carries several defaulted arguments.
 */
package app.flow2

import app.flow.AppScreen
import app.invite10.InviteInfo
import app.geo.Location2
import navigation2.MapOpenAction
import navigation2.TutorialArgument

interface ScreenFactory {

    fun onboardingScreen(onboardingType: String): AppScreen

    fun startScreen(): AppScreen

    fun inviteScreen(inviteId: String, inviteInfo: InviteInfo): AppScreen

    fun feedbackScreen(): AppScreen

    /**
     * Defaults declared here apply to every implementation, since Kotlin overrides inherit them
     * and may not restate them; callers that omit arguments get SHOW_MAIN_SCREEN, false and nulls.
     */
    fun provideMapScreen(
        mapTutorialStateNavigationArgument: TutorialArgument,
        userId: String? = null,
        currentLocation: Location2? = null,
        mapOpenAction: MapOpenAction = MapOpenAction.SHOW_MAIN_SCREEN,
        shouldNavigateToAddFriends: Boolean = false,
        overlayScreen: AppScreen? = null
    ): AppScreen

    fun settingsScreen(): AppScreen

    fun provideCreateProfileScreen(
        isInvitedUser: Boolean,
        isNewFlow: Boolean,
        overlayScreen: AppScreen? = null
    ): AppScreen

    fun helpScreen(): AppScreen
}
