/*
 * Lightweight template reference with only id, name and slug, and no type or creatives.
 */
package com.dradario.custompromos.config.entities.data.promotemplate

import kotlinx.serialization.Serializable

@Serializable
class PromoTemplateLinkEntity(
    override val id: String,
    override val name: String,
    override val slug: String
) : BasePromoTemplateEntity()
