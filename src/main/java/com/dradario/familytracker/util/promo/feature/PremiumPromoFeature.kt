/*
 * Holds the text, countdown length and product ids for one premium promo screen as mutable
 * properties, each tagged with a FieldKey name and seeded from a companion default. Until
 * something assigns them, the properties keep those defaults, so the screen has readable text even
 * when no values are set. The class identifies itself through key, which is fixed to KEY, and is
 * Serializable, so a filled instance can be written out with Java serialization.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class PremiumPromoFeature : Identifiable, Serializable {

    @FieldKey("title")
    var title: String = DEFAULT_TITLE

    @FieldKey("button_text")
    var buttonText: String = DEFAULT_BUTTON_TEXT

    @FieldKey("trial_period")
    var trialPeriodText: String = DEFAULT_TRIAL_PERIOD

    @FieldKey("subscriptions_period")
    var subscriptionPeriodText: String = DEFAULT_SUBSCRIPTION_PERIOD

    @FieldKey("save_percent")
    var savePercent: String = DEFAULT_SAVE_PERCENT

    /**
     * The default ends with a trailing space, so text joined after it stays separated from the
     * word.
     */
    @FieldKey("first_subscription_details")
    var firstSubscriptionDetails: String = DEFAULT_SUBSCRIPTION_DETAILS_1

    @FieldKey("second_subscription_details")
    var secondSubscriptionDetails: String = DEFAULT_SUBSCRIPTION_DETAILS_2

    /**
     * A count of minutes, so a caller that needs milliseconds must multiply by 60000; the default
     * 10 gives 600000.
     */
    @FieldKey("timer_minutes")
    var timerMinutes: Int = DEFAULT_TIMER_MINUTES

    @FieldKey("subscription_id")
    var subscriptionId: String = DEFAULT_SUBSCRIPTION_ID

    @FieldKey("expired_subscription_id")
    var expiredSubscriptionId: String = DEFAULT_EXPIRED_SUBSCRIPTION_ID

    @FieldKey("full_price_subscription_id")
    var fullPriceSubscriptionId: String = DEFAULT_FULL_PRICE_SUBSCRIPTION_ID

    /**
     * Unlike the other properties here, this one has no companion default and starts as an empty
     * string.
     */
    @FieldKey("purchase_screen_id")
    var purchaseScreenId: String = ""

    /**
     * Always KEY for every instance, whatever is assigned to the other properties.
     */
    override val key: String = KEY

    companion object {
        const val KEY = "premium_promo_1_14"

        private const val DEFAULT_TITLE = "Hurry up and save with a special offer"
        private const val DEFAULT_BUTTON_TEXT = "Claim Your Offer"
        private const val DEFAULT_TRIAL_PERIOD = "Try 3 days free"
        private const val DEFAULT_SUBSCRIPTION_PERIOD = "12 Months"
        private const val DEFAULT_SAVE_PERCENT = "Save 60%"
        private const val DEFAULT_SUBSCRIPTION_DETAILS_1 = "then "
        private const val DEFAULT_SUBSCRIPTION_DETAILS_2 = "was "
        private const val DEFAULT_TIMER_MINUTES = 10
        private const val DEFAULT_SUBSCRIPTION_ID = "famio.annual.3d.trial.24"
        private const val DEFAULT_EXPIRED_SUBSCRIPTION_ID = "famio.annual.3d.trial.20"
        private const val DEFAULT_FULL_PRICE_SUBSCRIPTION_ID = "full.access.1y"
    }
}
