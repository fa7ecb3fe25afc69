/*
 * Holds trial purchase screen settings in the same shape as the 1_31 feature, under its own KEY.
 * It has no separate introductory id: subscriptionId itself defaults to the introductory product
 * id. Here cross_alpha carries no @Variant mark.
 */
package com.dradario.familytracker.util.promo.feature

import serialization.FieldKey
import config.Variant

class OnboardingTrialFeature_1_34 : TrialFeature() {

    override val key: String = KEY

    @FieldKey("subscription_id")
    override var subscriptionId: String = DEFAULT_INTRODUCTORY_SUBSCRIPTION_ID

    @FieldKey("button_text")
    override var buttonText: String = DEFAULT_BUTTON_TEXT

    override var underButtonText = ""

    @FieldKey("cross_alpha")
    override var defaultCrossAlpha: Float = DEFAULT_CROSS_ALPHA

    @FieldKey("attribution_cross_enabled")
    @Variant
    override var attributionCrossEnabled: Boolean = false

    @FieldKey("attribution_cross_alpha")
    @Variant
    override var attributionCrossAlpha: Float = when (attributionCrossEnabled) {
        true -> 1f
        false -> 0f
    }

    override var defaultCrossEnabled: Boolean = true

    @FieldKey("purchase_screen_id")
    override var defaultPurchaseScreenId = ""

    @FieldKey("attribution_purchase_screen_id")
    @Variant
    override var attributionPurchaseScreenId = ""

    @FieldKey("activate_attribution_changes")
    @Variant
    override var isAttributionChangesActive = false

    override var isAttribution = false

    companion object {
        private const val DEFAULT_INTRODUCTORY_SUBSCRIPTION_ID = "famio.month.7intro.20"
        private const val DEFAULT_BUTTON_TEXT = "Subscribe"
        private const val DEFAULT_CROSS_ALPHA = 0.8f
        const val KEY = "onboarding_trial_1_34"
    }

}
