/*
 * Declares a builder for each kind of app screen, each returning an AppScreen. Most take plain
 * strings or flags, while the map screen takes the most inputs, including another AppScreen to
 * show as an overlay.
 */
package navigation4

import app.flow.AppScreen
import app.geo.Location2
import app.invite10.InviteInfo
import navigation2.MapOpenAction
import navigation2.TutorialArgument

interface ScreenFactory {
    fun createStartScreen(startScreenType: String): AppScreen
    fun createWelcomeScreen(): AppScreen
    fun createOnboardingScreen(onboardingType: String): AppScreen
    fun createInvitedScreen(isInvitedUser: Boolean, isNewFlow: Boolean): AppScreen
    fun createInviteScreen(inviteId: String, inviteInfo: InviteInfo): AppScreen
    fun createSignUpScreen(): AppScreen
    fun createHomeScreen(): AppScreen
    /**
     * The open action, user id, location and overlay are nullable, so callers may omit any of
     * them.
     */
    fun createMapScreen(mapTutorialState: TutorialArgument, mapOpenActionArgument: MapOpenAction?, userId: String?, currentLocation: Location2?, overlayScreen: AppScreen?): AppScreen
}
