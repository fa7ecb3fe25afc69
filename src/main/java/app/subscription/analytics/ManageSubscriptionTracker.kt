/*
 * Callbacks for the manage-subscription screens, each passing through the caller's source label.
 */
package app.subscription.analytics

interface ManageSubscriptionTracker {

    fun onYesTapped(source: String)

    fun onBackTapped(source: String)

    fun onMainScreenViewed()

    fun onNoTapped(source: String)

    fun onPageViewed(source: String)
}
