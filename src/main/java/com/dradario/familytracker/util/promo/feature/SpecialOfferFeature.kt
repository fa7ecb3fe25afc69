/*
 * Holds the settings for a special-offer screen. These are an enabled flag, a price text and
 * subscription id with companion defaults, and several display strings that start empty through
 * String.emptyString().
 */
package com.dradario.familytracker.util.promo.feature

import app.util.emptyString
import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class SpecialOfferFeature : Identifiable, Serializable {

    /**
     * Starts false, so the offer stays off unless true is assigned.
     */
    @FieldKey("enabled")
    var enabled: Boolean = false

    @FieldKey("price_text")
    var priceText: String = DEFAULT_SUBSCRIPTION_DETAILS

    @FieldKey("subscription_id")
    var subscriptionId: String = DEFAULT_SUBSCRIPTION_ID

    @FieldKey("purchase_screen_id")
    var purchaseScreenId: String = String.emptyString()

    @FieldKey("title")
    var title: String = String.emptyString()

    @FieldKey("discount")
    var discount: String = String.emptyString()

    @FieldKey("description")
    var description: String = String.emptyString()

    @FieldKey("button_text")
    var buttonText: String = String.emptyString()

    override val key: String = KEY

    companion object {
        const val KEY = "special_offer"

        private const val DEFAULT_SUBSCRIPTION_ID = "full.access.1y"
        /**
         * Has one %s placeholder, so formatting it with a value such as 9.99 puts that value just
         * before the dollar sign.
         */
        private const val DEFAULT_SUBSCRIPTION_DETAILS = "Know your family whereabouts for %s $ per year"
    }
}
