/*
 * Holds the settings for a limited-time discount offer: display texts, a countdown length in
 * minutes, and a discounted and a full-price subscription id. Each field is bound by @FieldKey to
 * a remote key and starts from a private companion default. An instance reports KEY as its
 * Identifiable key. Every field is a String or Int, so Java serialization can write the whole
 * object.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class LimitedTimeOfferFeature : Identifiable, Serializable {
    @FieldKey("save_percent")
    var savePercent: String = DEFAULT_SAVE_PERCENT

    @FieldKey("claim_button_text")
    var claimButtonText: String = DEFAULT_CLAIM_BUTTON_TEXT

    @FieldKey("discount_price_label")
    var discountPriceLabel: String = DEFAULT_DISCOUNT_PRICE_LABEL

    @FieldKey("full_price_label")
    var fullPriceLabel: String = DEFAULT_FULL_PRICE_LABEL

    @FieldKey("continue_button_text")
    var continueButtonText: String = DEFAULT_CONTINUE_BUTTON_TEXT

    @FieldKey("timer_minutes")
    var timerMinutes: Int = DEFAULT_TIMER_MINUTES

    @FieldKey("subscription_id")
    var subscriptionId: String = DEFAULT_SUBSCRIPTION_ID

    @FieldKey("full_price_subscription_id")
    var fullPriceSubscriptionId: String = DEFAULT_FULL_PRICE_SUBSCRIPTION_ID

    @FieldKey("purchase_screen_id")
    var purchaseScreenId: String = ""

    override val key: String = KEY

    companion object {
        const val KEY: String = "limited_time_offer"

        private const val DEFAULT_SAVE_PERCENT: String = "80% Off"
        private const val DEFAULT_CLAIM_BUTTON_TEXT: String = "Claim Offer"
        /**
         * Both price label defaults hold one %s placeholder, so a replacement text needs the same
         * single placeholder to format the same way as the default.
         */
        private const val DEFAULT_DISCOUNT_PRICE_LABEL: String = "Only %s per year. Plan autorenews"
        private const val DEFAULT_FULL_PRICE_LABEL: String = "Proceed with basic %s per week."
        private const val DEFAULT_CONTINUE_BUTTON_TEXT: String = "Continue"
        private const val DEFAULT_TIMER_MINUTES: Int = 1
        private const val DEFAULT_SUBSCRIPTION_ID: String = "famio.annual.notrial.20"
        private const val DEFAULT_FULL_PRICE_SUBSCRIPTION_ID: String = "famio.weekly.notrial.8"
    }
}
