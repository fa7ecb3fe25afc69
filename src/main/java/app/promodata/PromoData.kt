package app.promodata

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.limit.LimitEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity

/**
 * One campaign of the config with the placements, template, segments and limits its links name.
 */
class PromoData(
    val campaign: CampaignEntity,
    val placements: List<PlacementEntity>,
    val promoTemplate: PromoTemplateEntity?,
    val segments: List<SegmentEntity>,
    val limits: List<LimitEntity>
) {
    val isRunning: Boolean
        get() = campaign.status == CampaignStatusEntity.RUNNING

    override fun toString(): String =
        "PromoData(campaign=${campaign.slug}, placements=${placements.map { it.slug }}, " +
            "template=${promoTemplate?.slug}, segments=${segments.map { it.slug }}, limits=${limits.map { it.slug }})"
}
