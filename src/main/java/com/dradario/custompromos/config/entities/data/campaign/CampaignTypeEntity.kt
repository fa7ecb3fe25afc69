/*
 * Campaign types. These entries have no @SerialName, so the enum serializes by constant name, such
 * as "CROSS_PROMO". The companion object holds a separate lowercase string for each type.
 */
package com.dradario.custompromos.config.entities.data.campaign

import kotlinx.serialization.Serializable

@Serializable
enum class CampaignTypeEntity {
    INTERSTITIAL,
    EXTERNAL,
    CROSS_PROMO,
    SUBSCRIPTION,
    RATE_REQUEST_CUSTOM,
    RATE_REQUEST_NATIVE,
    CUSTOM,
    NOTIFICATION,
    PUSH_REQUEST_NATIVE;

    companion object {

        const val JSON_VALUE_INTERSTITIAL = "interstitial"
        const val JSON_VALUE_EXTERNAL = "external"
        const val JSON_VALUE_CROSS_PROMO = "cross_promo"
        const val JSON_VALUE_RATE_REQUEST_NATIVE = "rate_request_native"
        const val JSON_VALUE_RATE_REQUEST_CUSTOM = "rate_request_custom"
        const val JSON_VALUE_SUBSCRIPTION = "subscription"
        const val JSON_VALUE_NOTIFICATION = "notification"
        const val JSON_VALUE_CUSTOM = "custom"

        /**
         * The word order differs from the constant: PUSH_REQUEST_NATIVE's string is
         * "request_push_native".
         */
        const val JSON_VALUE_PUSH_REQUEST_NATIVE = "request_push_native"
    }
}
