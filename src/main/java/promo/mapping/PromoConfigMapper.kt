package promo.mapping

/**
 * Maps the promo config with the given campaign mapper.
 */
class PromoConfigMapper(private val campaignToPromoConfigMapper: CampaignMapper)
