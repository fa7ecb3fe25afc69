/*
 * Models a notification alert creative: the shared identity fields plus title, body and
 * close-button text, read from the keys title, body and close_button.
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic decoding, the discriminator value notification_alert selects this class.
 */
@Serializable
@SerialName("notification_alert")
internal class NotificationCreativeEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val language: String,
    @SerialName("title") val titleText: String,
    @SerialName("body") val bodyText: String,
    @SerialName("close_button") val closeButtonText: String
) : CreativeEntity() {
    /**
     * This getter has no backing field, so type is not serialized.
     */
    override val type: CreativeTypeEntity
        get() = CreativeTypeEntity.NOTIFICATION_ALERT
}
