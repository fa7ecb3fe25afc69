/*
 * Supplies the texts for a four-screen onboarding: one shared button label plus a caption under
 * the button on each screen. Each text is bound to its own remote key and starts from a companion
 * default.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class OnboardingFeature_1_18 : Identifiable, Serializable {

    /**
     * OnboardingFeature_1_34 uses the same "button_text" key and "Continue" default, so the two
     * classes are told apart only by their KEY values.
     */
    @FieldKey("button_text")
    var buttonText: String = DEFAULT_BUTTON_TEXT

    /**
     * Screens are numbered only by property name, so adding a screen takes a new field, key and
     * default.
     */
    @FieldKey("first_screen_under_button_text")
    var firstScreenUnderButtonText: String = DEFAULT_FIRST_SCREEN_UNDER_BUTTON_TEXT

    @FieldKey("second_screen_under_button_text")
    var secondScreenUnderButtonText: String = DEFAULT_SECOND_SCREEN_UNDER_BUTTON_TEXT

    @FieldKey("third_screen_under_button_text")
    var thirdScreenUnderButtonText: String = DEFAULT_THIRD_SCREEN_UNDER_BUTTON_TEXT

    @FieldKey("fourth_screen_under_button_text")
    var fourthScreenUnderButtonText: String = DEFAULT_FOURTH_SCREEN_UNDER_BUTTON_TEXT

    override val key: String = KEY

    companion object {
        const val KEY = "onboarding_1_18"

        private const val DEFAULT_BUTTON_TEXT: String = "Continue"
        private const val DEFAULT_FIRST_SCREEN_UNDER_BUTTON_TEXT: String = "Add close ones to your group"
        private const val DEFAULT_SECOND_SCREEN_UNDER_BUTTON_TEXT: String = "Be notified when they arrive or leave places"
        private const val DEFAULT_THIRD_SCREEN_UNDER_BUTTON_TEXT: String = "Get SOS alerts if they are in trouble"
        private const val DEFAULT_FOURTH_SCREEN_UNDER_BUTTON_TEXT: String = "Protect them from unsafe driving"

    }
}
