/*
 * Holds the keyed settings for an onboarding trial screen, overriding TrialFeature's members with
 * defaults from the companion object and adding fields for an introductory offer. Each FieldKey
 * gives the name a property is stored under, and key ties the instance to KEY.
 */
package com.dradario.familytracker.util.promo.feature

import serialization.FieldKey
import config.Ignored

class OnboardingTrialFeature_1_21 : TrialFeature() {

    override val key = KEY

    @FieldKey("cross_enabled")
    override var defaultCrossEnabled: Boolean = true

    @field:Ignored
    @FieldKey("cross_alpha")
    override var defaultCrossAlpha: Float = if (!defaultCrossEnabled) 0f else 1f

    @FieldKey("button_text")
    override var buttonText: String = DEFAULT_BUTTON_TEXT

    @FieldKey("introductory_price_text")
    var introductoryPriceText: String = DEFAULT_INTRODUCTORY_PRICE_TEXT

    /**
     * Has no FieldKey and starts from the same "6" default as introductoryPriceText, but the two
     * are separate properties, so setting one leaves the other unchanged.
     */
    override var underButtonText: String = DEFAULT_INTRODUCTORY_PRICE_TEXT

    @FieldKey("subscription_id")
    override var subscriptionId: String = DEFAULT_SUBSCRIPTION_ID

    @FieldKey("introductory_subscription_id")
    var introductorySubscriptionId: String = DEFAULT_INTRODUCTORY_SUBSCRIPTION_ID

    @FieldKey("purchase_screen_id")
    override var defaultPurchaseScreenId: String = ""

    @FieldKey("title")
    var title: String = DEFAULT_TITLE_TEXT

    @FieldKey("introductory_subscription_name")
    var introductorySubscriptionName: String = DEFAULT_INTRODUCTORY_SUBSCRIPTION_NAME_TEXT

    @FieldKey("weekly_subscription_name")
    var weeklySubscriptionName: String = DEFAULT_WEEKLY_SUBSCRIPTION_NAME_TEXT

    override var isAttribution: Boolean = false

    @FieldKey("activate_attribution_changes")
    override var isAttributionChangesActive: Boolean = false

    @FieldKey("attribution_cross_enabled")
    override var attributionCrossEnabled: Boolean = false

    @field:Ignored
    @FieldKey("attribution_cross_alpha")
    override var attributionCrossAlpha: Float = if (attributionCrossEnabled) 1f else 0f

    @FieldKey("attribution_purchase_screen_id")
    override var attributionPurchaseScreenId: String = ""

    companion object {
        const val KEY = "onboarding_trial_1_21"

        private const val DEFAULT_BUTTON_TEXT = "Subscribe"
        private const val DEFAULT_INTRODUCTORY_PRICE_TEXT = "6"
        private const val DEFAULT_INTRODUCTORY_SUBSCRIPTION_NAME_TEXT = "1 Month"
        private const val DEFAULT_WEEKLY_SUBSCRIPTION_NAME_TEXT = "1 Week"
        private const val DEFAULT_TITLE_TEXT = "Unlock All Accesss"
        private const val DEFAULT_SUBSCRIPTION_ID = "famio.weekly.notrial.8"
        private const val DEFAULT_INTRODUCTORY_SUBSCRIPTION_ID = "famio.month.7intro.20"
    }
}
