package com.dradario.custompromos.config.entities.data.campaign

import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateLinkEntity
import kotlinx.serialization.Serializable

/** A campaign shown through a promo template, which it links by id. */
@Serializable
abstract class PromoTemplateCampaignEntity : CampaignEntity() {

    abstract val promoTemplateLink: PromoTemplateLinkEntity
}
