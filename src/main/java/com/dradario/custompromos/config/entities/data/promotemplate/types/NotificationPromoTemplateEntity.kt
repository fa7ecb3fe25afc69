/*
 * Holds a notification promo template's id, name, slug and optional creatives, and ties it to the
 * NOTIFICATION template type when kotlinx.serialization picks this class.
 */
package com.dradario.custompromos.config.entities.data.promotemplate.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under polymorphic PromoTemplateEntity serialization, the discriminator value "notification"
 * selects this class.
 */
@Serializable
@SerialName("notification")
class NotificationPromoTemplateEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val creatives: List<CreativeEntity>?
) : PromoTemplateEntity() {

    /**
     * Having no backing field, this is left out of serialized output; it follows from the class.
     */
    override val type: PromoTemplateTypeEntity
        get() = PromoTemplateTypeEntity.NOTIFICATION
}
