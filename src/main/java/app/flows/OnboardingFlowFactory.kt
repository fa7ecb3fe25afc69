/*
 * Maps each onboarding routing request to the screen or flow object to show next, implementing
 * OnboardingRouter as a stateless singleton. Each method only constructs and returns an object and
 * touches no shared state, so calls may come in any order. The four source methods differ only in
 * which screen type wraps the source string.
 */
package app.flows

import app.flow.AppScreen
import app.flow2.EmailSignupScreen
import app.flow2.InviteScreen
import app.flow2.ManageSubscriptionResultOkFlow
import app.flow2.NavigationArgumentFlow
import app.flow2.OnboardingTypeScreen
import app.flow2.RewardsScreen
import app.flow2.SourceScreen
import app.flow2.SourceScreenFlow
import app.flow2.SourceSelectionScreen
import app.flow2.VioletFlowScreen
import app.flow2.CreateProfileScreens.createProfileStep
import app.invite10.InviteInfo
import navigation2.MapOpenNavigationArgument
import navigation2.TutorialArgument
import app.onboarding.router.OnboardingRouter

object OnboardingFlowFactory : OnboardingRouter {
    /**
     * The tutorial state is wrapped in a map-open navigation argument, which in turn becomes a
     * flow.
     */
    override fun observeTutorialState(mapTutorialState: TutorialArgument): AppScreen {
        return NavigationArgumentFlow(
            MapOpenNavigationArgument(tutorialArgument = mapTutorialState)
        )
    }

    override fun observeOnboardingType(onboardingType: String): AppScreen {
        return OnboardingTypeScreen(onboardingType)
    }

    override fun observeStart(): AppScreen {
        return RewardsScreen
    }

    override fun observeInvitedUser(
        isInvitedUser: Boolean,
        isNewFlow: Boolean
    ): AppScreen {
        // The invited flag selects the create-profile step, while isNewFlow is passed unchanged as
        // isNewVioletFlow.
        val step = createProfileStep(isInvitedUser)
        return VioletFlowScreen(
            navigationArgument = step,
            isNewVioletFlow = isNewFlow,
        )
    }

    override fun observeInvite(inviteId: String, inviteInfo: InviteInfo): AppScreen {
        val screen = InviteScreen(
            inviteId = inviteId,
            inviteInfo = inviteInfo,
        )
        return screen
    }

    override fun observeSourceA(source: String): AppScreen {
        return EmailSignupScreen(source)
    }

    override fun observeUserEmail(userEmail: String): AppScreen {
        return ManageSubscriptionResultOkFlow(userEmail)
    }

    override fun observeSourceB(source: String): AppScreen {
        return SourceScreenFlow(source)
    }

    override fun observeSourceC(source: String): AppScreen {
        return SourceScreen(source)
    }

    override fun observeSourceD(source: String): AppScreen {
        return SourceSelectionScreen(source)
    }
}
