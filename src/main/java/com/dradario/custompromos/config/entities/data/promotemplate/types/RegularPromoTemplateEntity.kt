/*
 * Holds a regular promo template's fields, with creatives nullable so a missing list stays
 * distinct from an empty one; the template type is always PROMO.
 */
package com.dradario.custompromos.config.entities.data.promotemplate.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "promo" is the discriminator value for this class in polymorphic data.
 */
@Serializable
@SerialName("promo")
class RegularPromoTemplateEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val creatives: List<CreativeEntity>?
) : PromoTemplateEntity() {

    /**
     * Computed and never serialized, so decoded JSON cannot disagree with it.
     */
    override val type: PromoTemplateTypeEntity
        get() = PromoTemplateTypeEntity.PROMO
}
