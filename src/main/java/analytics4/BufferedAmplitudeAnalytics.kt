/*
 * Passes events, the enabled flag and consent straight to the tracker provider, and turns each
 * user property setter into an Amplitude Identify. An Identify is sent only when the provider
 * returns an Amplitude instance. Otherwise it waits in a synchronized list. The next Identify
 * dispatched while an instance is present first replays that list in order and then clears it.
 * Nothing else drains the list, so buffered properties stay pending until another property is set.
 */
package analytics4

import analytics2.AmplitudeTrackerProvider
import app.tracking2.UserPropertyTracker
import analytics.Analyst
import java.util.Collections

class BufferedAmplitudeAnalytics(
    private val amplitude: AmplitudeTrackerProvider,
) : UserPropertyTracker, Analyst {
    // Identify calls made while no Amplitude instance is available wait here until one is.
    private val identifyCache = Collections.synchronizedList(mutableListOf<com.amplitude.core.events.Identify>())

    override fun logTimedEvent(event: String, timed: Boolean) {
        amplitude.logTimedEvent(event, timed)
    }

    override fun logTimedEvent(
        event: String,
        params: Map<String, String>,
        timed: Boolean,
    ) {
        amplitude.logTimedEventWithParams(event, params, timed)
    }

    override fun logEvent(
        event: String,
        params: Map<String, String>,
    ) {
        amplitude.logEventWithParams(event, params)
    }

    override fun logEvent(event: String) {
        amplitude.logEvent(event)
    }

    override fun setIntProperty(property: String, value: Int) {
        val identify = com.amplitude.core.events.Identify().apply { set(property, value) }
        enqueueIdentify(identify)
    }

    override fun setNumericProperty(property: String, value: Int) {
        val identify = com.amplitude.core.events.Identify().apply { set(property, value) }
        enqueueIdentify(identify)
    }

    override fun setStringProperty(property: String, value: String) {
        val identify = com.amplitude.core.events.Identify().apply { set(property, value) }
        enqueueIdentify(identify)
    }

    override fun setBooleanProperty(property: String, value: Boolean) {
        val identify = com.amplitude.core.events.Identify().apply { set(property, value) }
        enqueueIdentify(identify)
    }

    override fun setEnabled(enabled: Boolean) {
        amplitude.setEnabled(enabled)
    }

    /**
     * The user id is not buffered; when no instance is available the call does nothing.
     */
    override fun setUserId(userId: String) {
        currentAmplitude()?.setUserId(userId)
    }

    override fun setConsentGranted(consentGranted: Boolean) {
        amplitude.setConsentGranted(consentGranted)
    }

    private fun currentAmplitude(): com.amplitude.android.Amplitude? {
        return amplitude.getAmplitude()
    }

    private fun enqueueIdentify(identify: com.amplitude.core.events.Identify) {
        dispatchIdentify(identify)
    }

    /**
     * Flushing before sending keeps buffered properties ahead of the new one, so a later value for
     * the same property is applied last.
     */
    private fun dispatchIdentify(identify: com.amplitude.core.events.Identify) {
        val currentAmplitude = currentAmplitude()
        if (currentAmplitude == null) {
            identifyCache += identify
            return
        }

        flushIdentifyCache(currentAmplitude)
        currentAmplitude.identify(identify)
    }

    private fun flushIdentifyCache(amplitudeInstance: com.amplitude.android.Amplitude) {
        // The quick empty check skips the lock when nothing is buffered. Iteration and clear share
        // one synchronized block because a synchronizedList's iterator is not locked by itself,
        // and an add from another thread waits until the list is cleared.
        if (identifyCache.isEmpty()) return

        synchronized(identifyCache) {
            identifyCache.forEach { pendingIdentify ->
                amplitudeInstance.identify(pendingIdentify)
            }
            identifyCache.clear()
        }
    }
}
