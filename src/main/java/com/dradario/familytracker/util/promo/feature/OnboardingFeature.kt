/*
 * Holds the texts, subscription id, cross delay and purchase screen id for one onboarding promo.
 * Each value starts from a companion default and is tagged with the remote config key it maps to.
 * The class is Serializable and has only String and Long fields, so an instance can travel whole
 * through Java serialization.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import promo.core.Identifiable as PromoFeature

class OnboardingFeature : PromoFeature, Serializable {

    /**
     * Same literal as the companion's KEY but declared separately, so changing one without the
     * other makes the instance key and the constant disagree.
     */
    override val key: String = "onboarding_1_8"

    @remoteconfig.RemoteKey("first_screen_title")
    var firstScreenTitle: String = DEFAULT_FIRST_SCREEN_TITLE

    @remoteconfig.RemoteKey("second_screen_title")
    var secondScreenTitle: String = DEFAULT_SECOND_SCREEN_TITLE

    @remoteconfig.RemoteKey("third_screen_title")
    var thirdScreenTitle: String = DEFAULT_THIRD_SCREEN_TITLE

    @remoteconfig.RemoteKey("fourth_screen_title")
    var fourthScreenTitle: String = DEFAULT_FOURTH_SCREEN_TITLE

    @remoteconfig.RemoteKey("trial_title")
    var trialTitle: String = DEFAULT_TRIAL_TITLE

    @remoteconfig.RemoteKey("first_benefit_title")
    var firstBenefitTitle: String = DEFAULT_FIRST_BENEFIT_TITLE

    @remoteconfig.RemoteKey("second_benefit_title")
    var secondBenefitTitle: String = DEFAULT_SECOND_BENEFIT_TITLE

    @remoteconfig.RemoteKey("third_benefit_title")
    var thirdBenefitTitle: String = DEFAULT_THIRD_BENEFIT_TITLE

    @remoteconfig.RemoteKey("subscription_details")
    var subscriptionDetails: String = DEFAULT_SUBSCRIPTION_DETAILS

    /**
     * The remote key name differs from the property name here, so renaming either side must keep
     * the annotation string unchanged.
     */
    @remoteconfig.RemoteKey("price_benefit_text")
    var priceText: String = DEFAULT_PRICE_TEXT

    @remoteconfig.RemoteKey("price_period")
    var pricePeriod: String = DEFAULT_PRICE_PERIOD

    @remoteconfig.RemoteKey("button_text")
    var buttonText: String = DEFAULT_BUTTON_TEXT

    @remoteconfig.RemoteKey("subscription_id")
    var subscriptionId: String = DEFAULT_SUBSCRIPTION_ID

    /**
     * The only Long? field and the only one marked NullableField; it starts at 0 seconds, not
     * null.
     */
    @remoteconfig.RemoteKey("cross_delay_seconds")
    @remoteconfig.NullableField
    var crossDelaySeconds: Long? = DEFAULT_CROSS_DELAY

    /**
     * Starts empty rather than from a companion constant.
     */
    @remoteconfig.RemoteKey("purchase_screen_id")
    var purchaseScreenId: String = ""

    companion object {
        const val KEY = "onboarding_1_8"

        private const val DEFAULT_FIRST_SCREEN_TITLE = "Know where your family is right now"

        private const val DEFAULT_SECOND_SCREEN_TITLE = "Location and battery alerts"

        private const val DEFAULT_THIRD_SCREEN_TITLE = "Full report in all activities"

        private const val DEFAULT_FOURTH_SCREEN_TITLE = "Unlock Famio"

        private const val DEFAULT_TRIAL_TITLE = "3-Day Free"

        private const val DEFAULT_FIRST_BENEFIT_TITLE = "Know where your loved ones, 24/7 places"

        private const val DEFAULT_SECOND_BENEFIT_TITLE = "Get smart notifications"

        private const val DEFAULT_THIRD_BENEFIT_TITLE = "Unlimited places and contacts"

        private const val DEFAULT_SUBSCRIPTION_DETAILS = "Free trial enabled"

        /**
         * Has two %s slots in order; for example, formatting it with a price of $29.99 and the
         * default period "yearly" yields "...Then only $29.99 billed yearly."
         */
        private const val DEFAULT_PRICE_TEXT = "Totally free for 3 days. Then only %s billed %s."

        private const val DEFAULT_PRICE_PERIOD = "yearly"

        private const val DEFAULT_BUTTON_TEXT = "START NOW"

        private const val DEFAULT_SUBSCRIPTION_ID = "full.access.1y"

        private const val DEFAULT_CROSS_DELAY = 0L
    }
}
