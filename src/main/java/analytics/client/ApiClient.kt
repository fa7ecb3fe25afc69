package analytics.client

import analytics.event.AnalyticsEvent

/** Sends the app's common analytics events. */
interface ApiClient {

    fun logEvent(event: AnalyticsEvent)
}
