/*
 * HTML in-app creative, picked when the class discriminator is inapp_html. It carries the shared
 * id, name, slug and language plus htmlUrl, which comes from the JSON key url.
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(CreativeTypeEntity.JSON_VALUE_INAPP_HTML)
internal class HtmlCreativeEntity(
    @SerialName(CreativeEntity.JSON_KEY_ID)
    override val id: String,
    @SerialName(CreativeEntity.JSON_KEY_NAME)
    override val name: String,
    @SerialName(CreativeEntity.JSON_KEY_SLUG)
    override val slug: String,
    @SerialName(CreativeEntity.JSON_KEY_LANGUAGE)
    override val language: String,
    @SerialName("url")
    val htmlUrl: String
) : CreativeEntity() {

    /**
     * There is no backing field, so this value is not serialized. Like the banner, the type is
     * implied by the discriminator rather than stored in the payload.
     */
    override val type: CreativeTypeEntity get() = CreativeTypeEntity.INAPP_HTML
}
