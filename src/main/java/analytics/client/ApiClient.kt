package analytics.client

import analytics.event.AnalyticsEvent

/** Sends the app's common analytics events. */
interface ApiClient {

    fun logEvent(event: AnalyticsEvent)

    /** The same as logEvent, in the form the onboarding analytics call it. */
    fun send(event: AnalyticsEvent) = logEvent(event)
}
