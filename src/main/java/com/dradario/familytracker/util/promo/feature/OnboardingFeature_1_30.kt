package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import o9.c_2
import r9.a_2

class OnboardingFeature_1_30 : c_2, Serializable {

    companion object {
        const val KEY = "onboarding_1_30"
        private const val DEFAULT_BUTTON_TEXT = "Continue"
    }

    override val key: String = KEY

    /**
     * Falls back to "Continue" when nothing assigns the value.
     */
    @a_2("button_text")
    var buttonText = DEFAULT_BUTTON_TEXT
}
