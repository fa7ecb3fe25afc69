/*
 * Contract for reporting analytics events, either with string parameters or by name alone.
 */
package app.analytics3

interface AnalyticsTracker {

    fun logEvent(event: String, params: Map<String, String>)
    fun logEventName(event: String)
}
