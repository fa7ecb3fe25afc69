/*
 * Builds onboarding screens for OnboardingNavigationProvider. On the paywall path,
 * createPaywallScreen asks createProfileArgument for a profile argument and wraps it in
 * VioletFlowScreen with the new-flow flag. That argument fixes the icons, the title and the
 * behaviour of a profile-creation step for a user who was not invited. Only when promo is wanted
 * does it attach a premium conditional screen as the overlay. The other methods return fixed
 * screens or wrap their argument directly.
 */
package app.flows

import app.analytics4.ScreenName
import app.flow.AppScreen
import app.flow2.ConditionalScreen
import app.flow2.CountryCodeScreen
import app.flow2.SourceSelectionScreen
import app.flow2.VioletFlowScreen
import app.onboarding2.OnboardingNavigationProvider
import com.find.connect.family.R
import navigation2.ConfirmNavigationType
import navigation2.PremiumNavigationArgument
import navigation2.ProfileNavigationArgument
import navigation2.TutorialArgument
import navigation2.MapOpenNavigationArgument
import app.flow2.NavigationArgumentFlow

object PromoNavigatorImpl : OnboardingNavigationProvider {

    override fun createTrialScreen(isDarkMode: Boolean): AppScreen {
        return CountryCodeScreen(isDarkMode)
    }

    override fun createTutorialScreen(mapTutorialState: TutorialArgument): AppScreen {
        return NavigationArgumentFlow(MapOpenNavigationArgument(mapTutorialState))
    }

    override fun createWelcomeScreen(): AppScreen {
        return SourceSelectionScreen("onboarding")
    }

    override fun createPaywallScreen(
        shouldShowPromo: Boolean,
        isNewFlow: Boolean,
        hasOnlyGroupPremium: Boolean
    ): AppScreen {
        val profileArgs = createProfileArgument(shouldShowPromo, hasOnlyGroupPremium)
        return VioletFlowScreen(profileArgs, isNewFlow)
    }

    private fun createProfileArgument(
        shouldShowPromo: Boolean,
        hasOnlyGroupPremium: Boolean
    ): ProfileNavigationArgument {
        // Stays null unless shouldShowPromo is true. With promo off, hasOnlyGroupPremium is
        // ignored and no overlay is set.
        var premiumArgumentFlow: ConditionalScreen? = null
        if (shouldShowPromo) {
            // Example: shouldShowPromo true and hasOnlyGroupPremium false give a ConditionalScreen
            // over ProfileCreation with false as its flag.
            val premiumNavArgs =
                PremiumNavigationArgument(ScreenName.ProfileCreation, hasOnlyGroupPremium)
            premiumArgumentFlow = ConditionalScreen(premiumNavArgs)
        }
        // The first four arguments are positional: two drawables, a title string and the confirm
        // type. The flags are named, so their order is free. Their values give a step with no
        // toolbar, not for an invited user, not saving an edit, and showing the privacy policy.
        return ProfileNavigationArgument(
            R.drawable.ic_plus_with_background,
            R.drawable.ic_arrow_forward,
            R.string.create_profile_title_create_your_profile,
            ConfirmNavigationType.FORWARD,
            isToolbarVisible = false,
            isInvitedUser = false,
            isSaveForEdit = false,
            isPrivacyPolicyVisible = true,
            overlayScreen = premiumArgumentFlow
        )
    }

}
