package app.ads

import analytics.Analyst

/**
 * Emits analytics for rewarded ad interactions.
 */
class RewardedAdTracker(private val analyst: Analyst) {

    /**
     * Report when a user opts to watch a rewarded ad for a specific action.
     *
     * @param source Screen or flow that triggered the rewarded ad.
     * @param action Desired outcome of watching the ad (e.g. watch now or remove ads).
     */
    fun trackRewardedAdWatch(source: AdSource, action: AdAction) {
        // Both parameters carry the enums' value strings, so ADD_PLACE is reported as
        // favorite_places.
        val payload = mapOf("source" to source.value, "action" to action.value)
        analyst.logEvent(EVENT_REWARDED_AD_OPT_IN, payload)
    }

    companion object {
        /**
         * Event name shared by every source and action pair.
         */
        private const val EVENT_REWARDED_AD_OPT_IN = "rewarded_ad_watch"
    }
}
