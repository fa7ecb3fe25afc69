/*
 * Holds one push-request native campaign as decoded by kotlinx.serialization. The JSON keys
 * target_users, ad_placements, segments and limits map onto the inherited CampaignEntity
 * properties, and the campaign type is fixed in code rather than read from input.
 */
package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "request_push_native" is this class's serial name, which polymorphic handling of
 * CampaignEntity uses to pick this class. The three link lists default to null, so JSON without
 * those keys still decodes. Cardinality is a var and can change after decoding.
 */
@Serializable
@SerialName("request_push_native")
class PushRequestNativeCampaignEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val status: CampaignStatusEntity,
    @SerialName("target_users") override val targetUsers: CampaignTargetUsersEntity,
    override var cardinality: Int,
    @SerialName("ad_placements") override val placementLinks: List<PlacementLinkEntity>? = null,
    @SerialName("segments") override val segmentLinks: List<SegmentLinkEntity>? = null,
    @SerialName("limits") override val limitLinks: List<LimitLinkEntity>? = null
) : CampaignEntity() {
    /**
     * This getter has no backing field, so type is not serialized and is always
     * PUSH_REQUEST_NATIVE for every instance.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.PUSH_REQUEST_NATIVE
}
