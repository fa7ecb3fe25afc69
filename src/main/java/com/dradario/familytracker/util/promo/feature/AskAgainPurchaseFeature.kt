/*
 * Holds settings for asking the user again to purchase. Each field is a mutable property tagged
 * with a string key and starts from a default. Only enabled also carries @Marker. The paired
 * fields cover three variants (regular, promo, in-app) of a subscription id and a purchase screen
 * id.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import serialization.Marker
import promo.core.Identifiable

class AskAgainPurchaseFeature : Identifiable, Serializable {

    override val key: String = KEY

    @FieldKey("enabled") @Marker
    var enabled: Boolean = false

    @FieldKey("subscription_details")
    var subscriptionDetails: String = DEFAULT_SUBSCRIPTION_DETAILS

    @FieldKey("subscription_id")
    var subscriptionId: String = DEFAULT_SUBSCRIPTION_ID

    @FieldKey("subscription_id_promo")
    var promoSubscriptionId: String = DEFAULT_PROMO_SUBSCRIPTION_ID

    /**
     * Starts from the same default as promoSubscriptionId.
     */
    @FieldKey("subscription_id_inapp")
    var inAppSubscriptionId: String = DEFAULT_PROMO_SUBSCRIPTION_ID

    /**
     * All three purchase screen ids start empty.
     */
    @FieldKey("purchase_screen_id")
    var purchaseScreenId: String = ""

    @FieldKey("purchase_screen_id_promo")
    var promoPurchaseScreenId: String = ""

    @FieldKey("purchase_screen_id_inapp")
    var inAppPurchaseScreenId: String = ""

    companion object {
        const val KEY = "ask_again_purchase"
        private const val DEFAULT_PROMO_SUBSCRIPTION_ID = "famio.annual.3d.trial.24"
        private const val DEFAULT_SUBSCRIPTION_ID = "full.access.1y"
        /**
         * Has exactly one %s slot, so formatting it with a single value, such as a price string,
         * fills that slot.
         */
        private const val DEFAULT_SUBSCRIPTION_DETAILS = "Then %s/year. Cancel anytime."
    }

}
