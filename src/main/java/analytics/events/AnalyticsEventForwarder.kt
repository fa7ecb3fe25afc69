/*
 * Adapts the EventLogger interface by passing each event name and parameter map unchanged to
 * Analyst.
 */
package analytics.events

import app.analytics2.EventLogger
import analytics.Analyst

class AnalyticsEventForwarder(
    private val analyst: Analyst
) : EventLogger {

    override fun logEvent(eventName: String, params: Map<String, String>) {
        analyst.logEvent(eventName, params)
    }
}
