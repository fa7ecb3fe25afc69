/*
 * Turns manage-subscription screen views and taps into named analytics events. Each tap goes
 * through trackTap, so all three buttons share one event name and differ only in its "tap"
 * parameter, with the caller's source sent as "type".
 */
package app.subscription.analytics

import app.analytics3.AnalyticsTracker

class ManageSubscriptionAnalytics(private val analyst: AnalyticsTracker) : ManageSubscriptionTracker {

    override fun onYesTapped(source: String) {
        trackTap(tap = "yes", sourceParam = source)
    }

    override fun onBackTapped(source: String) {
        trackTap(tap = "back", sourceParam = source)
    }

    override fun onMainScreenViewed() {
        analyst.logEventName("manage_subscription_main_screen_view")
    }

    override fun onNoTapped(source: String) {
        trackTap(tap = "no", sourceParam = source)
    }

    override fun onPageViewed(source: String) {
        analyst.logEvent("manage_subscription_instruction_view", mutableMapOf("type" to source))
    }

    /**
     * For example, onNoTapped("web") logs the instruction tap event with tap = "no" and type =
     * "web".
     */
    private fun trackTap(tap: String, sourceParam: String) {
        analyst.logEvent("manage_subscription_instruction_tap", mutableMapOf("tap" to tap, "type" to sourceParam))
    }

    companion object
}
