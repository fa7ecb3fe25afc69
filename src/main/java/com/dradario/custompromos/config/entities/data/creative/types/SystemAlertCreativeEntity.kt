/*
 * Models a system alert creative: like the notification alert, it carries title, body and
 * close-button text, and it adds action-button text from the action_button key.
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The discriminator value system_alert selects this class when a CreativeEntity is decoded
 * polymorphically.
 */
@Serializable
@SerialName("system_alert")
internal class SystemAlertCreativeEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val language: String,
    @SerialName("title") val titleText: String,
    @SerialName("body") val bodyText: String,
    @SerialName("close_button") val closeButtonText: String,
    @SerialName("action_button") val actionButtonText: String
) : CreativeEntity() {

    /**
     * This getter has no backing field, so the value is fixed by the class and never read from
     * input.
     */
    override val type: CreativeTypeEntity
        get() = CreativeTypeEntity.SYSTEM_ALERT
}
