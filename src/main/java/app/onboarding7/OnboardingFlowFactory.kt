/*
 * Declares how an AppScreen is chosen for each onboarding entry point: by the invited-user and
 * new-flow flags, by invite data, tutorial state or type name, or as a fallback or default.
 */
package app.onboarding7

import app.flow.AppScreen
import app.invite10.InviteInfo
import navigation2.TutorialArgument

interface OnboardingFlowFactory {
    fun getOnboardingFlowFor(
        isInvitedUser: Boolean,
        isNewFlow: Boolean
    ): AppScreen

    fun getInviteFlow(inviteId: String, inviteInfo: InviteInfo): AppScreen

    fun getMapTutorialFlow(mapTutorialState: TutorialArgument): AppScreen

    fun getFallbackFlow(): AppScreen

    fun getOnboardingFlowByType(onboardingType: String): AppScreen

    fun getDefaultOnboardingFlow(): AppScreen
}
