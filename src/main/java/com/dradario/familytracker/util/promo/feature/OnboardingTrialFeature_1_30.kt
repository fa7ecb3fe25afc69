/*
 * Same as OnboardingTrialFeature_1_22 except that it reports the key "onboarding_trial_1_30".
 */
package com.dradario.familytracker.util.promo.feature

class OnboardingTrialFeature_1_30 : OnboardingTrialFeature_1_22() {

    companion object {
        const val KEY = "onboarding_trial_1_30"
    }

    override val key: String = KEY
}
