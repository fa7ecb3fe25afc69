/*
 * Chooses onboarding screens by type string, by invited and new-flow flags, for a tutorial state,
 * or as a default.
 */
package app.onboarding6

import app.flow.AppScreen
import navigation2.TutorialArgument

interface OnboardingScreenFactory {
    fun createOnboardingScreen(onboardingType: String): AppScreen
    fun createScreenForUser(isInvitedUser: Boolean, isNewFlow: Boolean): AppScreen
    fun createTutorialScreen(mapTutorialState: TutorialArgument): AppScreen
    fun createDefaultScreen(): AppScreen
}
