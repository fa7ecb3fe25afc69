/*
 * Sends app events to an Amplitude client after passing each through two filters. logEvent,
 * logTimedEvent and logEventWithParams all lead to sendEvent, which drops an event unless
 * shouldTrack accepts it and otherwise hands it to amplitude.track. The amplitude client is built
 * during construction and rebuilt on every consent change. Without consent, the client is built
 * with city, IP address and latitude/longitude tracking turned off.
 */
package analytics2

import android.app.Application
import f6.AnalyticsTracker
import f6.EventFilter
import f6.HistoryTextProvider

class AmplitudeTracker(
    private val application: Application,
    private val apiKey: String,
    private val trackSessionEvents: Boolean,
    private val eventFilter: EventFilter,
    consentGranted: Boolean
) : AnalyticsTracker(consentGranted), EventFilter {

    lateinit var amplitude: com.amplitude.android.Amplitude

    private val sessionEventFilter = HistoryTextProvider(trackSessionEvents)

    init {
        initAmplitude(consentGranted)
    }

    override fun logEventWithParams(event: String, params: Map<String, String>) {
        sendEvent(event, params, false)
    }

    override fun setDebugLogging(enabled: Boolean) {
        amplitude.logger.logMode = (
            if (enabled) com.amplitude.common.Logger.LogMode.DEBUG else com.amplitude.common.Logger.LogMode.OFF
        )
    }

    override fun updateConsent(permitted: Boolean) {
        // Builds a new client with the new consent; only the opt-out state is copied from the
        // previous client.
        initAmplitude(permitted)
    }

    private fun initAmplitude(permitted: Boolean) {
        // On the first call the lateinit field is still unset, so the isInitialized check yields
        // false instead of throwing; later calls keep the previous client's opt-out.
        val optedOut = this::amplitude.isInitialized && amplitude.configuration.optOut
        val dataImpl = com.amplitude.android.TrackingOptions().apply {
            // adjust the options when consent is not granted
            if (!permitted) {
                disableCity().disableIpAddress().disableLatLng()
            }
        }

        val config = com.amplitude.android.Configuration(
            apiKey = apiKey, context = application,
            trackingSessionEvents = trackSessionEvents,
            trackingOptions = dataImpl,
            optOut = optedOut
        )
        amplitude = com.amplitude.android.Amplitude(config)
    }

    override fun shouldTrack(eventName: String, params: Map<String, String>): Boolean {
        // Both filters must accept; && skips the session filter once eventFilter rejects.
        return eventFilter.shouldTrack(eventName, params) && sessionEventFilter.shouldTrack(
            eventName,
            params
        )
    }


    override fun logTimedEvent(event: String, stop: Boolean) {
        // Timed events are sent at once with no params; stop is not passed on.
        logEventWithParams(event, emptyMap())
    }

    override fun logEvent(event: String) {
        logTimedEvent(event, false)
    }

    override fun sendEvent(event: String, params: Map<String, String>, stop: Boolean) {
        // filter tracked event here
        if (!shouldTrack(event, params)) return
        amplitude.track(event, params)
    }
}
