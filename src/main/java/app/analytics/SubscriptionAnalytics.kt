/*
 * Reports two subscription actions to the injected Analyst, each as one fixed-name event.
 */
package app.analytics

import analytics.Analyst

class SubscriptionAnalytics(private val analyst: Analyst) {

    fun manageSubscription() {
        analyst.logEvent("manage_subscription")
    }

    fun requestSent() {
        analyst.logEvent("request_sent")
    }

    companion object
}
