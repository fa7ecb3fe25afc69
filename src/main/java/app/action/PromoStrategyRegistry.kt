package app.action

import app.promo2.PromoAction as PromoActionStrategy

object PromoStrategyRegistry {

    private val strategies = mutableMapOf<String, PromoActionStrategy>()

    /**
     * Throws IllegalStateException when no strategy was registered under this campaign id.
     */
    fun getStrategy(campaignId: String): PromoActionStrategy {
        return strategies[campaignId]
            ?: throw IllegalStateException("There is no action strategy for campaign with id: $campaignId")
    }

    /**
     * Registering an id again replaces the earlier strategy.
     */
    fun register(campaignId: String, strategy: PromoActionStrategy) {
        strategies[campaignId] = strategy
    }

    /**
     * The promo activities look the strategy up under this name; same as [getStrategy].
     */
    fun forCampaign(campaignId: String): PromoActionStrategy = getStrategy(campaignId)
}
