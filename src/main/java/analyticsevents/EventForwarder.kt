/*
 * Forwards each tracked event first to an interceptor callback, then to the analyst.
 */
package analyticsevents

import analytics.Analyst
import tracking.EventTracker

class EventForwarder(
    private var analyst: Analyst,
    private val eventInterceptor: (String, Map<String, String>) -> Unit
) : EventTracker {

    override fun track(eventName: String, eventParams: Map<String, String>) {
        // Runs first, so if it throws, the analyst never logs the event.
        eventInterceptor(eventName, eventParams)

        analyst.logEvent(eventName, eventParams)
    }

}
