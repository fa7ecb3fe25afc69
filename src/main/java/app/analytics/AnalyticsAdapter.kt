package app.analytics

import analytics.Analyst
import app.analytics3.AnalyticsTracker

/**
 * Lets code written against AnalyticsTracker log through an Analyst.
 */
class AnalyticsAdapter(private val analyst: Analyst) : AnalyticsTracker {

    override fun logEvent(event: String, params: Map<String, String>) = analyst.logEvent(event, params)

    override fun logEventName(event: String) = analyst.logEvent(event)
}
