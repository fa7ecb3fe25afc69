/*
 * Implements OnboardingFlowFactory by returning one screen per flow. These are a source-selection
 * fallback, an invite screen for an id and info, a profile-creation flow, a fixed default, a
 * screen per onboarding type, and a map tutorial flow.
 */
package app.flows

import app.flow.AppScreen
import app.flow2.CreateProfileScreens
import app.flow2.InviteScreen
import app.flow2.NavigationArgumentFlow
import app.flow2.OnboardingTypeScreen
import app.flow2.RewardsScreen
import app.flow2.SourceSelectionScreen
import app.flow2.VioletFlowScreen
import app.invite10.InviteInfo
import app.onboarding7.OnboardingFlowFactory
import navigation2.MapOpenNavigationArgument
import navigation2.TutorialArgument

object ProfileNavigatorImpl : OnboardingFlowFactory {

    override fun getFallbackFlow(): AppScreen {
        // PromoNavigatorImpl.createWelcomeScreen passes the same "onboarding" source string to
        // SourceSelectionScreen.
        return SourceSelectionScreen("onboarding")
    }

    override fun getInviteFlow(inviteId: String, inviteInfo: InviteInfo): AppScreen {
        return InviteScreen(inviteId, inviteInfo)
    }

    override fun getOnboardingFlowFor(isInvitedUser: Boolean, isNewFlow: Boolean): AppScreen {
        // Built the same way as MainNavigatorImpl.createScreenForUser and
        // WelcomeNavigatorImpl.createInvitedScreen, with no overlay screen, so a change to the
        // profile step here likely belongs there too.
        return VioletFlowScreen(CreateProfileScreens.createProfileStep(isInvitedUser), isNewFlow)
    }

    override fun getDefaultOnboardingFlow(): AppScreen {
        return RewardsScreen
    }

    override fun getOnboardingFlowByType(onboardingType: String): AppScreen {
        return OnboardingTypeScreen(onboardingType)
    }

    override fun getMapTutorialFlow(mapTutorialState: TutorialArgument): AppScreen {
        return NavigationArgumentFlow(MapOpenNavigationArgument(mapTutorialState))
    }
}
