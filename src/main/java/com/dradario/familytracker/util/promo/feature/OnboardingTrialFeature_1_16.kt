/*
 * Holds the title, button text, two subscription ids and purchase screen id for a trial onboarding
 * promo. Each value is tagged with its remote config key and seeded from a companion default.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import promo.core.Identifiable as PromoFeature

class OnboardingTrialFeature_1_16 : PromoFeature, Serializable {

    override val key: String = "onboarding_trial_1_16"

    @remoteconfig.RemoteKey("title")
    var title: String = DEFAULT_TITLE

    @remoteconfig.RemoteKey("button_text")
    var buttonText: String = DEFAULT_BUTTON_TEXT

    /**
     * Two ids are kept side by side, one under discount_subscription_id and one under
     * full_price_subscription_id, each with its own default.
     */
    @remoteconfig.RemoteKey("discount_subscription_id")
    var discountSubscriptionId: String = DEFAULT_DISCOUNT_SUBSCRIPTION_ID

    @remoteconfig.RemoteKey("full_price_subscription_id")
    var fullPriceSubscriptionId: String = DEFAULT_FULL_PRICE_SUBSCRIPTION_ID

    @remoteconfig.RemoteKey("purchase_screen_id")
    var purchaseScreenId: String = ""

    companion object {
        const val KEY = "onboarding_trial_1_16"

        private const val DEFAULT_TITLE = "Unlock All Access"
        private const val DEFAULT_BUTTON_TEXT = "Continue"
        private const val DEFAULT_DISCOUNT_SUBSCRIPTION_ID = "famio.quarter.notrial.40"
        private const val DEFAULT_FULL_PRICE_SUBSCRIPTION_ID = "famio.weekly.notrial.12"
    }
}
