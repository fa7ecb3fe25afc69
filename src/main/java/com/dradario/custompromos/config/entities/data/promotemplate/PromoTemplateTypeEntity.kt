/*
 * Lists the two template kinds, PROMO and NOTIFICATION.
 */
package com.dradario.custompromos.config.entities.data.promotemplate

import kotlinx.serialization.Serializable

@Serializable
enum class PromoTemplateTypeEntity {
    PROMO,
    NOTIFICATION;

    /**
     * Lowercase string forms of each kind, kept beside the constants.
     */
    companion object {
        const val JSON_VALUE_PROMO = "promo"
        const val JSON_VALUE_NOTIFICATION = "notification"
    }
}
