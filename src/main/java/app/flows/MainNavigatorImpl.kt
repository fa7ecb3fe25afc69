/*
 * Builds screens for OnboardingScreenFactory. These are a user-specific profile-creation step
 * inside VioletFlowScreen, a fixed default screen, a screen keyed by an onboarding type string,
 * and a map tutorial wrapped in a map-open argument.
 */
package app.flows

import app.flow.AppScreen
import app.flow2.CreateProfileScreens
import app.flow2.NavigationArgumentFlow
import app.flow2.OnboardingTypeScreen
import app.flow2.RewardsScreen
import app.flow2.VioletFlowScreen
import app.onboarding6.OnboardingScreenFactory
import navigation2.MapOpenNavigationArgument
import navigation2.TutorialArgument

object MainNavigatorImpl : OnboardingScreenFactory {

    /**
     * isInvitedUser picks the profile step and isNewFlow goes to the outer screen. The
     * single-argument createProfileStep call passes no overlay screen.
     */
    override fun createScreenForUser(isInvitedUser: Boolean, isNewFlow: Boolean): AppScreen {
        return VioletFlowScreen(CreateProfileScreens.createProfileStep(isInvitedUser), isNewFlow)
    }

    override fun createDefaultScreen(): AppScreen {
        return RewardsScreen
    }

    override fun createOnboardingScreen(onboardingType: String): AppScreen {
        return OnboardingTypeScreen(onboardingType)
    }

    override fun createTutorialScreen(mapTutorialState: TutorialArgument): AppScreen {
        return NavigationArgumentFlow(MapOpenNavigationArgument((mapTutorialState)))
    }
}
