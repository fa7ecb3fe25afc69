/*
 * Implements the app.flow2 ScreenFactory, mapping each request to one screen. Most methods return
 * fixed screen objects or wrap their arguments directly. provideMapScreen reshapes its input,
 * splitting an optional location into separate latitude and longitude before it builds the
 * map-open argument. provideCreateProfileScreen forwards an overlay screen into the profile step.
 * No state is kept, so the calls may come in any order.
 */
package app.flows

import app.flow.AppScreen
import app.flow2.ActivitySummaryScreen
import app.flow2.CreateProfileScreens
import app.flow2.InviteScreen
import app.flow2.LegalScreen
import app.flow2.NavigationArgumentFlow
import app.flow2.OnboardingTypeScreen
import app.flow2.RewardsScreen
import app.flow2.ScreenFactory
import app.flow2.TransferScreen
import app.flow2.VioletFlowScreen
import app.invite10.InviteInfo
import navigation2.MapOpenAction
import navigation2.MapOpenNavigationArgument
import navigation2.TutorialArgument
import app.geo.Location2

object OnboardingNavigatorImpl : ScreenFactory {

    override fun startScreen(): AppScreen {
        return RewardsScreen
    }

    override fun provideMapScreen(
        mapTutorialStateNavigationArgument: TutorialArgument,
        userId: String?,
        currentLocation: Location2?,
        mapOpenAction: MapOpenAction,
        shouldNavigateToAddFriends: Boolean,
        overlayScreen: AppScreen?
    ): AppScreen {
        // A null currentLocation gives null for both coordinates. A location at lat 52.5, lng 13.4
        // gives 52.5 and 13.4.
        val messageLatitude: Double? = currentLocation?.lat
        val messageLongitude: Double? = currentLocation?.lng
        // The arguments are positional, so keep this order when editing. Swapping the two Double
        // coordinates would still compile.
        val mapArgument = MapOpenNavigationArgument(
            mapTutorialStateNavigationArgument, userId, messageLatitude, messageLongitude, shouldNavigateToAddFriends, overlayScreen, mapOpenAction
        )
        return NavigationArgumentFlow(mapArgument)
    }

    override fun onboardingScreen(onboardingType: String): AppScreen {
        return OnboardingTypeScreen(onboardingType)
    }

    override fun helpScreen(): ActivitySummaryScreen {
        return ActivitySummaryScreen
    }

    override fun settingsScreen(): AppScreen {
        return TransferScreen
    }

    override fun provideCreateProfileScreen(
        isInvitedUser: Boolean,
        isNewFlow: Boolean,
        overlayScreen: AppScreen?
    ): AppScreen {
        // Unlike the other profile-creation builders in these files, this one forwards the overlay
        // screen into the profile step.
        return VioletFlowScreen(CreateProfileScreens.createProfileStep(isInvitedUser, overlayScreen), isNewFlow)
    }

    override fun inviteScreen(
        inviteId: String,
        inviteInfo: InviteInfo
    ): AppScreen {
        return InviteScreen(inviteId, inviteInfo)
    }

    override fun feedbackScreen(): AppScreen {
        return LegalScreen
    }

}
