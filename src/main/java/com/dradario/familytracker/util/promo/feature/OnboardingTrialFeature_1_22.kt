/*
 * Holds the settings for a later onboarding trial screen whose price lines are format templates
 * rather than plain amounts. The class is open so that variants can reuse every field and default
 * while changing key. attributionCrossEnabled is final, so subclasses cannot redefine it.
 */
package com.dradario.familytracker.util.promo.feature

import serialization.FieldKey
import config.Ignored

open class OnboardingTrialFeature_1_22 : TrialFeature() {

    override val key = KEY

    @FieldKey("cross_enabled")
    override var defaultCrossEnabled: Boolean = true

    @field:Ignored
    @FieldKey("cross_alpha")
    override var defaultCrossAlpha: Float = DEFAULT_CROSS_ALPHA

    @FieldKey("button_text")
    override var buttonText: String = DEFAULT_BUTTON_TEXT

    @FieldKey("price_text")
    var priceText: String = DEFAULT_PRICE_TEXT

    @FieldKey("price_weekly_text")
    var priceWeeklyText: String = DEFAULT_PRICE_WEEKLY_TEXT

    @field:Ignored
    @FieldKey("price_text_no_trial")
    var priceTextNoTrial: String = DEFAULT_PRICE_TEXT_NO_TRIAL

    /**
     * Starts as the same unformatted template as priceText, not a finished sentence, and is not
     * linked to priceText afterwards.
     */
    override var underButtonText: String = DEFAULT_PRICE_TEXT

    @FieldKey("subscription_id")
    override var subscriptionId: String = DEFAULT_SUBSCRIPTION_ID

    @FieldKey("purchase_screen_id")
    override var defaultPurchaseScreenId: String = ""

    @FieldKey("title")
    var title: String = DEFAULT_TITLE_TEXT

    @FieldKey("subscription_name")
    var subscriptionName: String = DEFAULT_SUBSCRIPTION_NAME_TEXT

    @FieldKey("subscription_description")
    var subscriptionDescription: String = DEFAULT_SUBSCRIPTION_DESCRIPTION_TEXT

    @FieldKey("attribution_cross_enabled")
    final override var attributionCrossEnabled: Boolean = false

    @FieldKey("attribution_cross_alpha")
    @field:Ignored
    override var attributionCrossAlpha: Float = if (attributionCrossEnabled) 1f else 0f

    @FieldKey("attribution_purchase_screen_id")
    override var attributionPurchaseScreenId: String = ""

    override var isAttribution: Boolean = false

    @FieldKey("activate_attribution_changes")
    override var isAttributionChangesActive: Boolean = false

    @FieldKey("is_price_text_in benefits_list")
    @field:Ignored
    var isPriceTextInBenefits = DEFAULT_IS_PRICE_TEXT_IN_BENEFITS

    companion object {
        const val KEY = "onboarding_trial_1_22"

        private const val DEFAULT_CROSS_ALPHA = 0.8f
        private const val DEFAULT_IS_PRICE_TEXT_IN_BENEFITS = false

        private const val DEFAULT_PRICE_TEXT_NO_TRIAL = "%s$ monthly"
        private const val DEFAULT_SUBSCRIPTION_DESCRIPTION_TEXT = "Add friends or family free and enjoy the app"
        private const val DEFAULT_SUBSCRIPTION_NAME_TEXT = "Family Plan enabled"
        private const val DEFAULT_PRICE_TEXT = "Just %s$ for %d days, then %s$ monthly"
        private const val DEFAULT_PRICE_WEEKLY_TEXT = "Just %s$ for the first week, then %s$ monthly"
        private const val DEFAULT_BUTTON_TEXT = "Subscribe"
        private const val DEFAULT_TITLE_TEXT = "Unlock All Accesss"
        private const val DEFAULT_SUBSCRIPTION_ID = "famio.month.7intro.20"
    }
}
