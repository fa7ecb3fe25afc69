/*
 * Pairs an onboarding type name with a trial screen name.
 */
package onboarding4

data class OnboardingAttributionInfo(
    val onboardingTypeName: String = "",
    val trialScreenName: String = ""
)
