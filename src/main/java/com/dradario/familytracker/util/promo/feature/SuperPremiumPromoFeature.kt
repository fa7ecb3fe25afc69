/*
 * Holds a cross alpha, a product id and a purchase screen id for the super premium promo, each
 * tagged with a FieldKey name and identified as a whole by KEY.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import config.Remote
import promo.core.Identifiable

class SuperPremiumPromoFeature : Identifiable, Serializable {

    @FieldKey("cross_alpha")
    var crossAlpha: Float = DEFAULT_CROSS_ALPHA

    @FieldKey("product_id")
    var productId: String = ""

    @Remote
    @FieldKey("purchase_screen_id")
    var purchaseScreenId: String = PURCHASE_SCREEN_ID

    override val key: String = KEY

    companion object {
        const val KEY = "super_premium_promo"
        private const val DEFAULT_CROSS_ALPHA = 0.8f

        private const val PURCHASE_SCREEN_ID = "superPremiumPromo"
    }

}
