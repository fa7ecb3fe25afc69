package app.onboarding2

import app.flow.AppScreen
import navigation2.TutorialArgument

/**
 * Provides navigation screens for onboarding flow
 */
interface OnboardingNavigationProvider {

    /**
     * Creates tutorial screen
     */
    fun createTutorialScreen(mapTutorialState: TutorialArgument): AppScreen

    /**
     * Creates trial screen
     */
    fun createTrialScreen(isDarkMode: Boolean): AppScreen

    /**
     * Creates paywall screen
     */
    fun createPaywallScreen(
        shouldShowPromo: Boolean,
        isNewFlow: Boolean,
        hasOnlyGroupPremium: Boolean,
    ): AppScreen

    /**
     * Creates welcome screen
     */
    fun createWelcomeScreen(): AppScreen
}
