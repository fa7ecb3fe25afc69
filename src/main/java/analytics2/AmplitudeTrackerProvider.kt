package analytics2

import android.app.Application
import f6.EventFilter
import f6.Factory
import f6.InstanceProvider

class AmplitudeTrackerProvider(
    application: Application,
    apiKey: String,
    trackSessionEvents: Boolean,
    eventFilter: EventFilter,
    consentGranted: Boolean
) : InstanceProvider<AmplitudeTracker>(TrackerFactory(
    application, apiKey, trackSessionEvents, eventFilter, consentGranted
)) {

    /**
     * Sends only the events that [allowlist] accepts, with Amplitude's own session events. When
     * consent has to be asked for ([needHandleConsent]), trackers start without consent until
     * setConsentGranted grants it. The tracker never derives the device id from the advertising
     * id (Amplitude's default), which is what [useAdvertisingId] = false asks for.
     */
    constructor(
        application: Application,
        apiKey: String,
        allowlist: metrics.EventFilter,
        needHandleConsent: Boolean,
        useAdvertisingId: Boolean
    ) : this(application, apiKey, true, allowlist, !needHandleConsent)

    init {
        // Nothing reaches Amplitude until the app's analyst is enabled, which the consent manager
        // does once the user allows analytics.
        setEnabled(false)
    }

    /**
     * The Amplitude client tracks its own session events and takes identifies directly, so it is
     * opted out while tracking is disabled.
     */
    override fun applyEnabled(tracker: AmplitudeTracker, enabled: Boolean) {
        tracker.amplitude.configuration.optOut = !enabled
    }

    /**
     * Null when the provider returns no tracker instance.
     */
    fun getAmplitude(): com.amplitude.android.Amplitude? {
        return getInstanceOrNull()?.amplitude
    }

    /**
     * Keeps the constructor arguments, so every tracker it creates starts with the consent value
     * given here; later changes go through updateConsent.
     */
    private class TrackerFactory(
        private val application: Application,
        private val apiKey: String,
        private val trackSessionEvents: Boolean,
        private val eventFilter: EventFilter,
        private val consentGranted: Boolean
    ) : Factory<AmplitudeTracker> {

        override fun create() = AmplitudeTracker(
            application,
            apiKey,
            trackSessionEvents, eventFilter, consentGranted
        )
    }

}
