package f6

/**
 * Holds the current tracker, made by [factory]. Tracking starts at construction; stopTracking
 * drops the tracker and startTracking makes a new one. Events go to the tracker only while
 * tracking is active and enabled.
 */
open class InstanceProvider<T : AnalyticsTracker>(private val factory: Factory<T>) {

    @Volatile
    private var instance: T? = factory.create()

    @Volatile
    private var trackingActive = true

    @Volatile
    private var enabled = true

    init {
        instance?.let { applyEnabled(it, enabled) }
    }

    /**
     * Hands a tracker the enabled state, for trackers whose vendor client takes events on its own
     * (session events, identifies): called for each tracker made and on each change.
     */
    protected open fun applyEnabled(tracker: T, enabled: Boolean) {}

    /** The current tracker, or null while tracking is stopped or inactive. */
    fun getInstanceOrNull(): T? = if (trackingActive) instance else null

    @Synchronized
    fun startTracking() {
        if (instance == null) {
            instance = factory.create().also { applyEnabled(it, enabled) }
        }
        trackingActive = true
    }

    @Synchronized
    fun stopTracking() {
        instance = null
    }

    fun setTrackingActive(active: Boolean) {
        trackingActive = active
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        instance?.let { applyEnabled(it, enabled) }
    }

    fun setConsentGranted(consentGranted: Boolean) {
        instance?.let {
            it.updateConsent(consentGranted)
            applyEnabled(it, enabled)
        }
    }

    fun logEvent(event: String) {
        if (enabled) getInstanceOrNull()?.logEvent(event)
    }

    fun logEventWithParams(event: String, params: Map<String, String>) {
        if (enabled) getInstanceOrNull()?.logEventWithParams(event, params)
    }

    fun logTimedEvent(event: String, timed: Boolean) {
        if (enabled) getInstanceOrNull()?.logTimedEvent(event, timed)
    }

    fun logTimedEventWithParams(event: String, params: Map<String, String>, timed: Boolean) {
        if (enabled) getInstanceOrNull()?.sendEvent(event, params, timed)
    }
}
