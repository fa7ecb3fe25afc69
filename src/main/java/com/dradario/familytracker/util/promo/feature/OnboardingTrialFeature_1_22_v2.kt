/*
 * Reuses every field and default of the 1_22 feature and reports only a different key.
 */
package com.dradario.familytracker.util.promo.feature

class OnboardingTrialFeature_1_22_v2 : OnboardingTrialFeature_1_22() {

    override val key: String
        get() = KEY

    companion object {
        const val KEY = "onboarding_trial_1_22_v2"
    }
}
