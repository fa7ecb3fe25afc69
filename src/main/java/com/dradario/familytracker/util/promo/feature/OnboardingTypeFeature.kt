/*
 * Pairs the onboarding_type key with two string identifiers, an onboarding type and a trial type.
 * Each starts from a fixed default until something assigns it.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class OnboardingTypeFeature : Identifiable, Serializable {

    override val key = KEY

    @FieldKey("onboarding_type")
    var onboardingType = DEFAULT_ONBOARDING_TYPE

    @FieldKey("trial_type")
    var trialType = DEFAULT_TRIAL_TYPE

    companion object {
        const val KEY = "onboarding_type"
        private const val DEFAULT_ONBOARDING_TYPE = "onboarding_1_21"
        private const val DEFAULT_TRIAL_TYPE = "onboarding_trial_1_22"
    }
}
