/*
 * Image banner creative, chosen when the class discriminator is image_banner. It holds the four
 * shared base fields plus a JSON url field, which is read into bannerImageUrl.
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(CreativeTypeEntity.JSON_VALUE_IMAGE_BANNER)
internal class BannerCreativeEntity(
    @SerialName(CreativeEntity.JSON_KEY_ID)
    override val id: String,
    @SerialName(CreativeEntity.JSON_KEY_NAME)
    override val name: String,
    @SerialName(CreativeEntity.JSON_KEY_SLUG)
    override val slug: String,
    @SerialName(CreativeEntity.JSON_KEY_LANGUAGE)
    override val language: String,
    @SerialName("url")
    val bannerImageUrl: String
) : CreativeEntity() {

    /**
     * This property is getter-only with no backing field, so kotlinx.serialization never reads or
     * writes it. The type comes from the class, not from the JSON.
     */
    override val type: CreativeTypeEntity get() = CreativeTypeEntity.IMAGE_BANNER
}
