/*
 * Holds settings for a plan comparison screen: a cross alpha, two subscription ids and a purchase
 * screen id. Only purchaseScreenId also carries @Marker. Types are inferred from the defaults.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import serialization.Marker
import promo.core.Identifiable

class ZenmeRaPlansFeature : Identifiable, Serializable {

    // Differs from KEY on purpose of the original behaviour
    override val key: String = "premium_promo_1_14"

    @FieldKey("cross_alpha")
    var crossAlpha = DEFAULT_CROSS_ALPHA

    @FieldKey("premium_sku")
    var premiumSubscriptionId = ""

    @FieldKey("super_premium_sku")
    var superPremiumSubscriptionId = ""

    @FieldKey("purchase_screen_id") @Marker
    var purchaseScreenId = PURCHASE_SCREEN_ID

    companion object {
        /**
         * Code that compares against key will not match this constant.
         */
        const val KEY = "compare_plans_premium_promo"
        private const val PURCHASE_SCREEN_ID = "ralriLorPremiumPromo"
        private const val DEFAULT_CROSS_ALPHA = 0.8f
    }

}
