/*
 * Holds the decoded settings of one campaign whose type is fixed to RATE_REQUEST_NATIVE; the
 * serial name "rate_request_native" names this subclass when CampaignEntity values are serialized
 * polymorphically.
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
 * Keys such as target_users, ad_placements, segments and limits map to the properties beside them;
 * the three link lists become null when their keys are missing, and cardinality is a var, so it
 * can be reassigned after decoding.
 */
@Serializable
@SerialName("rate_request_native")
internal class RateRequestNativeCampaignEntity(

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
     * A getter with no backing field, so kotlinx.serialization neither reads nor writes it, and it
     * returns the same constant for every instance.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.RATE_REQUEST_NATIVE
}
