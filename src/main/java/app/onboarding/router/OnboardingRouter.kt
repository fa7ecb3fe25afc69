/*
 * Maps onboarding inputs to the screens that follow from them. These inputs are the tutorial
 * state, the onboarding type, the invite details, the user email and four separate source strings.
 * Each method takes one input, or none for the start, and returns a single AppScreen.
 */
package app.onboarding.router

import app.flow.AppScreen
import app.invite10.InviteInfo
import navigation2.TutorialArgument

interface OnboardingRouter {
    fun observeTutorialState(mapTutorialState: TutorialArgument): AppScreen
    fun observeOnboardingType(onboardingType: String): AppScreen
    fun observeStart(): AppScreen
    fun observeInvitedUser(isInvitedUser: Boolean, isNewFlow: Boolean): AppScreen
    fun observeInvite(inviteId: String, inviteInfo: InviteInfo): AppScreen
    fun observeSourceA(source: String): AppScreen
    fun observeUserEmail(userEmail: String): AppScreen
    fun observeSourceB(source: String): AppScreen
    fun observeSourceC(source: String): AppScreen
    fun observeSourceD(source: String): AppScreen
}
