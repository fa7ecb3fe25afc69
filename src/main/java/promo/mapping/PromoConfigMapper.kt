package promo.mapping

import app.dependencies.CampaignDependencies
import app.promodata.PromoData

/**
 * Maps the promo config with the given campaign mapper.
 */
class PromoConfigMapper(private val campaignToPromoConfigMapper: CampaignMapper) {

    constructor() : this(CampaignMapper())

    /**
     * Keeps the running campaigns that can be placed, in config order; the others are logged and
     * dropped.
     */
    fun map(promoData: List<PromoData>, dependencies: CampaignDependencies): List<PromoData> {
        val logger = dependencies.context().logger
        return promoData.filter { data ->
            val usable = data.isRunning && data.placements.isNotEmpty()
            if (!usable) {
                logger.info(TAG, "Campaign ${data.campaign.slug} skipped: status ${data.campaign.status}, placements ${data.placements.size}")
            }
            usable
        }
    }

    companion object {
        private const val TAG = "PromoConfigMapper"
    }
}
