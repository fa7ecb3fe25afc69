package analytics

/**
 * Base of the vendor trackers. Keeps the consent value given at creation and the enabled flag;
 * while disabled, events are dropped before they reach the vendor.
 */
abstract class AnalyticsTracker(consentGranted: Boolean) : Analyst {

    protected var consentGranted: Boolean = consentGranted
        private set

    @Volatile
    protected var enabled: Boolean = true
        private set

    abstract fun trackEvent(event: String, params: Map<String, String>)

    abstract fun dispatchEvent(event: String, params: Map<String, String>, timed: Boolean)

    abstract fun logEventNoParams(event: String, timed: Boolean)

    abstract fun setDebugEnabled(enabled: Boolean)

    override fun logEvent(event: String, params: Map<String, String>) {
        if (enabled) trackEvent(event, params)
    }

    override fun logTimedEvent(event: String, timed: Boolean) {
        if (enabled) logEventNoParams(event, timed)
    }

    override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) {
        if (enabled) dispatchEvent(event, params, timed)
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
