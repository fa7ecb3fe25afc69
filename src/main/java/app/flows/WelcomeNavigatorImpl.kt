/*
 * Implements navigation4.ScreenFactory, mapping each welcome and onboarding request to one screen
 * and keeping no state. createMapScreen does the most work. It fills in a default open action,
 * splits an optional location into latitude and longitude, and fixes the add-friends flag to false
 * before it wraps everything in a map-open flow. The remaining methods return fixed screen objects
 * or wrap their arguments directly.
 */
package app.flows

import app.flow.AppScreen
import app.flow2.CreateProfileScreens
import app.flow2.InviteScreen
import app.flow2.LegalScreen
import app.flow2.MessageScreen
import app.flow2.NavigationArgumentFlow
import app.flow2.OnboardingTypeScreen
import app.flow2.ProfileScreen
import app.flow2.RewardsScreen
import app.flow2.VioletFlowScreen
import app.invite10.InviteInfo
import app.geo.Location2
import navigation2.MapOpenAction
import navigation2.MapOpenNavigationArgument
import navigation2.TutorialArgument
import navigation4.ScreenFactory

object WelcomeNavigatorImpl: ScreenFactory {
    override fun createStartScreen(startScreenType: String): AppScreen {
        return ProfileScreen(startScreenType)
    }

    override fun createWelcomeScreen(): AppScreen {
        return RewardsScreen
    }

    override fun createMapScreen(
        mapTutorialState: TutorialArgument,
        mapOpenActionArgument: MapOpenAction?,
        userId: String?,
        currentLocation: Location2?,
        overlayScreen: AppScreen?
    ): AppScreen {
        // A null action falls back to SHOW_MAIN_SCREEN, so the map argument always gets a non-null
        // open action. OnboardingNavigatorImpl instead requires callers to pass one.
        val realOpenMode = mapOpenActionArgument ?: MapOpenAction.SHOW_MAIN_SCREEN

        // Both coordinates are null when currentLocation is null.
        val messageLatitude: Double? = currentLocation?.lat
        val messageLongitude: Double? = currentLocation?.lng
        // The positional order matches OnboardingNavigatorImpl.provideMapScreen, except that the
        // add-friends slot here is always false.
        val mapArgument = MapOpenNavigationArgument(
            mapTutorialState, userId, messageLatitude, messageLongitude, false, overlayScreen, realOpenMode
        )
        return NavigationArgumentFlow(mapArgument)
    }

    override fun createHomeScreen(): AppScreen {
        return MessageScreen
    }

    override fun createOnboardingScreen(onboardingType: String): AppScreen {
        return OnboardingTypeScreen(onboardingType)
    }

    override fun createInviteScreen(
        inviteId: String,
        inviteInfo: InviteInfo
    ): AppScreen {
        return InviteScreen(inviteId, inviteInfo)
    }

    override fun createSignUpScreen(): AppScreen {
        return LegalScreen
    }

    override fun createInvitedScreen(
        isInvitedUser: Boolean,
        isNewFlow: Boolean
    ): AppScreen {
        // Uses the single-argument createProfileStep, so unlike OnboardingNavigatorImpl no overlay
        // screen reaches the profile step.
        return VioletFlowScreen(CreateProfileScreens.createProfileStep(isInvitedUser), isNewFlow)
    }
}
