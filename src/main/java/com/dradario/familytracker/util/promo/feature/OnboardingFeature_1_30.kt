/*
 * Remote feature under "onboarding_1_30" with one button label, read from "button_text", that
 * starts as "Continue"; it is also Serializable.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import promo.core.Identifiable as PromoFeature
import remoteconfig.RemoteKey

class OnboardingFeature_1_30 : PromoFeature, Serializable {

    companion object {
        const val KEY = "onboarding_1_30"
        private const val DEFAULT_BUTTON_TEXT = "Continue"
    }

    override val key: String = KEY

    @RemoteKey("button_text")
    var buttonText = DEFAULT_BUTTON_TEXT
}
