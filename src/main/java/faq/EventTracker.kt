package faq

/**
 * Receives the FAQ screen's analytics events; the app passes them on to its analytics.
 */
interface EventTracker {

    fun logEventWithParams(event: String, params: Map<String, String>)

    fun logEvent(event: String)
}
