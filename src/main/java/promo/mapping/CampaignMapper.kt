package promo.mapping

import app.promodata.PromoData
import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.PromoTemplateCampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity

/**
 * Maps the campaigns of the promo config to promo configs for PromoConfigMapper.
 */
class CampaignMapper {

    /**
     * Resolves each campaign's links (by id) against the config's placements, templates, segments
     * and limits; a link to an id the config doesn't hold is dropped.
     */
    fun mapCampaigns(
        campaignEntities: List<CampaignEntity>,
        placementEntities: List<PlacementEntity>,
        promoTemplateEntities: List<PromoTemplateEntity>,
        segmentEntities: List<SegmentEntity>,
        limitEntities: List<LimitEntity>
    ): List<PromoData> {
        val placements = placementEntities.associateBy { it.id }
        val templates = promoTemplateEntities.associateBy { it.id }
        val segments = segmentEntities.associateBy { it.id }
        val limits = limitEntities.associateBy { it.id }
        return campaignEntities.map { campaign ->
            PromoData(
                campaign = campaign,
                placements = campaign.placementLinks.orEmpty().mapNotNull { placements[it.id] },
                promoTemplate = (campaign as? PromoTemplateCampaignEntity)?.let { templates[it.promoTemplateLink.id] },
                segments = campaign.segmentLinks.orEmpty().mapNotNull { segments[it.id] },
                limits = campaign.limitLinks.orEmpty().mapNotNull { limits[it.id] }
            )
        }
    }
}
