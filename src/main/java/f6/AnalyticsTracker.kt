package f6

/**
 * Base of a vendor tracker created by an [InstanceProvider]. The consent value it starts with is
 * given at creation; later changes arrive through [updateConsent].
 */
abstract class AnalyticsTracker(consentGranted: Boolean) {

    protected val initialConsentGranted: Boolean = consentGranted

    abstract fun logEvent(event: String)

    abstract fun logEventWithParams(event: String, params: Map<String, String>)

    abstract fun logTimedEvent(event: String, stop: Boolean)

    abstract fun sendEvent(event: String, params: Map<String, String>, stop: Boolean)

    abstract fun setDebugLogging(enabled: Boolean)

    abstract fun updateConsent(permitted: Boolean)
}
