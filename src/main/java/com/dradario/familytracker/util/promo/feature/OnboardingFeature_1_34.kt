/*
 * Holds only the onboarding button label under "button_text", defaulting to "Continue"; its KEY,
 * not its fields, separates it from OnboardingFeature_1_18.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class OnboardingFeature_1_34 : Identifiable, Serializable {

    @FieldKey("button_text")
    var buttonText: String = DEFAULT_BUTTON_TEXT

    override val key: String = KEY

    companion object {
        const val KEY = "onboarding_1_34"

        private const val DEFAULT_BUTTON_TEXT: String = "Continue"
    }
}
