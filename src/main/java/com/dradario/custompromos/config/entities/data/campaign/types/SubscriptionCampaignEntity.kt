/*
 * Holds one subscription campaign read from config through kotlinx.serialization, mapping
 * snake_case keys such as "target_users", "timeout" and "precache_step" onto the campaign
 * properties. When the campaign is decoded polymorphically, the serial name "subscription" is the
 * value that selects this class.
 */
package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.campaign.LoadableCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.PromoTemplateCampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The placement, segment and limit lists and the precache step default to null when their keys are
 * absent, while the promo template link and timeout have no default and must be present. Only
 * cardinality is a var, so it can change after decoding.
 */
@Serializable
@SerialName(value = "subscription")
class SubscriptionCampaignEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val status: CampaignStatusEntity,
    @SerialName(value = "target_users")
    override val targetUsers: CampaignTargetUsersEntity,
    override var cardinality: Int,
    @SerialName(value = "ad_placements")
    override val placementLinks: List<PlacementLinkEntity>? = null,
    @SerialName(value = "segments")
    override val segmentLinks: List<SegmentLinkEntity>? = null,
    @SerialName(value = "limits")
    override val limitLinks: List<LimitLinkEntity>? = null,
    @SerialName(value = "promo_template")
    override val promoTemplateLink: PromoTemplateLinkEntity,
    @SerialName(value = "timeout")
    override val loadTimeoutSeconds: Int,
    @SerialName(value = "precache_step")
    override val preCacheStep: Int? = null
) : PromoTemplateCampaignEntity(), LoadableCampaignEntity {

    /**
     * A getter with no backing field, so it is not read from or written to the serialized form and
     * always returns SUBSCRIPTION.
     */
    override val type: CampaignTypeEntity get() = CampaignTypeEntity.SUBSCRIPTION
}
