/*
 * Selects the flow type for managing a web subscription through the "type" key, a free-form String
 * that defaults to "app".
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class ManageWebSubscriptionFlowFeature : Identifiable, Serializable {

    @FieldKey("type")
    var type: String = DEFAULT_TYPE

    override val key: String = KEY

    companion object {
        const val KEY = "manage_web_subscription_flow"

        private const val DEFAULT_TYPE = "app"
    }
}
