/*
 * Extends the base template with a kind and an optional creatives list, which concrete subclasses
 * must supply.
 */
package com.dradario.custompromos.config.entities.data.promotemplate

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import kotlinx.serialization.Serializable

@Serializable
abstract class PromoTemplateEntity: BasePromoTemplateEntity() {

    abstract val type: PromoTemplateTypeEntity

    abstract val creatives: List<CreativeEntity>?

    companion object {
        // The JSON key for the creatives list.
        const val JSON_KEY_CREATIVES = "creatives"
    }
}
