package promo.mapping

/**
 * Maps the campaigns of the promo config to promo configs for PromoConfigMapper.
 */
class CampaignMapper
