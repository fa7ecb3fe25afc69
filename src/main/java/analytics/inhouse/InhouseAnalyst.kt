package analytics.inhouse

import analytics.Analyst
import analytics.tracker.EventTracker
import analytics.tracker.EventTrackerConfig
import android.app.Application

/**
 * Sends events to the in-house analytics through an [EventTracker], tagged with the app id and,
 * while consent is granted, the user id. Nothing is sent while disabled.
 */
class InhouseAnalyst(
    application: Application,
    private val config: InhouseAnalystConfig,
) : Analyst {

    /** How the tracker is set up. */
    sealed class Setup {
        abstract fun trackerConfig(): EventTrackerConfig

        object Default : Setup() {
            override fun trackerConfig(): EventTrackerConfig = EventTrackerConfig.Default.create()
        }
    }

    private val tracker = EventTracker(application).apply {
        configure(config.setup.trackerConfig())
    }

    @Volatile
    private var enabled = true

    @Volatile
    private var consentGranted = false

    override fun logEvent(event: String) {
        logEvent(event, emptyMap())
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        if (!enabled) return
        tracker.track(event, params, attributes())
    }

    /**
     * The in-house analytics has no timed events, so timed is ignored.
     */
    override fun logTimedEvent(event: String, timed: Boolean) {
        logEvent(event, emptyMap())
    }

    override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) {
        logEvent(event, params)
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun setConsentGranted(consentGranted: Boolean) {
        this.consentGranted = consentGranted
    }

    private fun attributes(): Map<String, String> {
        val attributes = mutableMapOf("app_id" to config.appId)
        if (consentGranted && config.userId.isNotEmpty()) {
            attributes["user_id"] = config.userId
        }
        return attributes
    }
}
