package analytics

/**
 * Receives the app's analytics events. Vendor analysts (Amplitude, Pushwoosh, ...) implement it,
 * and wrappers such as [BaseAnalytics] delegate to another Analyst.
 */
interface Analyst {

    fun logEvent(event: String)

    fun logEvent(event: String, params: Map<String, String>)

    fun logTimedEvent(event: String, timed: Boolean)

    fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean)

    fun setEnabled(enabled: Boolean)

    fun setConsentGranted(consentGranted: Boolean)
}
