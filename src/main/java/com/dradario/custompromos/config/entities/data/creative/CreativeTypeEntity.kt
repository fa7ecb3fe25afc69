/*
 * Lists the creative kinds; each concrete creative reports one through its type property.
 */
package com.dradario.custompromos.config.entities.data.creative

import kotlinx.serialization.Serializable

@Serializable
enum class CreativeTypeEntity {
    SYSTEM_ALERT,
    NOTIFICATION_ALERT,
    IMAGE_BANNER,
    INAPP_HTML;

    companion object {
        const val JSON_VALUE_SYSTEM_ALERT = "system_alert"
        const val JSON_VALUE_NOTIFICATION_ALERT = "notification_alert"
        const val JSON_VALUE_IMAGE_BANNER = "image_banner"
        const val JSON_VALUE_INAPP_HTML = "inapp_html"
    }
}
