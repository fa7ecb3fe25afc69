/*
 * Holds the subscription ids, push notification text, price texts and button text for an
 * unsubscribe offer. Every property is marked @Remote with a FieldKey name, and each is seeded
 * from a companion default except purchaseScreenId. The offer is identified by the fixed key KEY.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import config.Remote
import promo.core.Identifiable

class UnsubscribeOfferFeature : Identifiable, Serializable {

    @Remote
    @FieldKey("annual_subscription_id")
    var annualSubscriptionId: String = DEFAULT_ANNUAL_SUBSCRIPTION_ID

    @Remote
    @FieldKey("weekly_subscription_id")
    var weeklySubscriptionId: String = DEFAULT_WEEKLY_SUBSCRIPTION_ID

    @Remote
    @FieldKey("push_title")
    var pushTitle: String = DEFAULT_PUSH_TITLE

    @Remote
    @FieldKey("push_text")
    var pushText: String = DEFAULT_PUSH_TEXT

    @Remote
    @FieldKey("annual_price_text")
    var annualPriceText: String = DEFAULT_ANNUAL_PRICE_TEXT

    @Remote
    @FieldKey("weekly_price_text")
    var weeklyPriceText: String = DEFAULT_WEEKLY_PRICE_TEXT

    /**
     * This is the only property here without a companion default, so it starts as an empty string.
     */
    @Remote
    @FieldKey("purchase_screen_id")
    var purchaseScreenId: String =  ""

    @Remote
    @FieldKey("weekly_button_text")
    var weeklyButtonText: String = DEFAULT_WEEKLY_BUTTON_TEXT

    override val key: String = KEY

    companion object {
        const val KEY = "unsubscribe_offer"

        private const val DEFAULT_ANNUAL_SUBSCRIPTION_ID = "famio.annual.notrial.20"
        private const val DEFAULT_WEEKLY_SUBSCRIPTION_ID = "famio.weekly.notrial.8"
        private const val DEFAULT_PUSH_TITLE = "You've been chosen! ⚡️⚡️⚡️"
        private const val DEFAULT_PUSH_TEXT = "Come back to claim your 80% discount offer!"
        /**
         * The \$ escapes the dollar sign in Kotlin, so the string holds the positional integer
         * conversion %1$d. The first format argument must be an integer type: 20 gives Only 20 per
         * year.
         */
        private const val DEFAULT_ANNUAL_PRICE_TEXT = "Only %1\$d per year. Plan autorenews"
        /**
         * Follows the same integer placeholder rule as the annual text, so formatting with 8 gives
         * Proceed with basic 8 per week.
         */
        private const val DEFAULT_WEEKLY_PRICE_TEXT = "Proceed with basic %1\$d per week"
        private const val DEFAULT_WEEKLY_BUTTON_TEXT = "Subscribe"
    }
}
