package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.campaign.PromoTemplateCampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A campaign of type "rate_request_custom": the app's own rate request, built from its promo
 * template. The type value selects this class when the config's campaigns are decoded
 * polymorphically; absent placement, segment and limit lists decode as null.
 */
@Serializable
@SerialName(CampaignTypeEntity.JSON_VALUE_RATE_REQUEST_CUSTOM)
class RateRequestCustomCampaignEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val status: CampaignStatusEntity,
    @SerialName(CampaignEntity.JSON_KEY_TARGET_USERS) override val targetUsers: CampaignTargetUsersEntity,
    override var cardinality: Int,
    @SerialName(CampaignEntity.JSON_KEY_PLACEMENT_LINKS) override val placementLinks: List<PlacementLinkEntity>? = null,
    @SerialName(CampaignEntity.JSON_KEY_SEGMENT_LINKS) override val segmentLinks: List<SegmentLinkEntity>? = null,
    @SerialName(CampaignEntity.JSON_KEY_LIMIT_LINKS) override val limitLinks: List<LimitLinkEntity>? = null,
    @SerialName("promo_template") override val promoTemplateLink: PromoTemplateLinkEntity
) : PromoTemplateCampaignEntity() {

    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.RATE_REQUEST_CUSTOM
}
