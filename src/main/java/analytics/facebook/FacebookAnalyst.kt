package analytics.facebook

import analytics.AnalyticsTracker
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

/**
 * Sends events to Facebook app events. When consent has to be asked for, automatic app events and
 * advertiser-id collection stay off until [setConsentGranted] turns them on. Events are dropped
 * while the Facebook SDK is not initialized (no application id configured).
 */
class FacebookAnalyst(
    private val application: Application,
    consentRequired: Boolean,
) : AnalyticsTracker(!consentRequired) {

    private var logger: AppEventsLogger? = null

    private var debugLogging = false

    init {
        applyConsent(consentGranted)
    }

    override fun trackEvent(event: String, params: Map<String, String>) {
        dispatchEvent(event, params, false)
    }

    /**
     * Facebook has no timed events, so timed is ignored.
     */
    override fun dispatchEvent(event: String, params: Map<String, String>, timed: Boolean) {
        val appEventsLogger = logger() ?: return
        val bundle = Bundle().apply {
            params.forEach { (key, value) -> putString(key, value) }
        }
        appEventsLogger.logEvent(event, bundle)
        if (debugLogging) {
            Log.d(TAG, "log event: with name $event, and params $params")
        }
    }

    override fun logEventNoParams(event: String, timed: Boolean) {
        trackEvent(event, emptyMap())
    }

    override fun logEvent(event: String) {
        logEventNoParams(event, false)
    }

    override fun setDebugEnabled(enabled: Boolean) {
        debugLogging = enabled
    }

    override fun setConsentGranted(consentGranted: Boolean) {
        applyConsent(consentGranted)
    }

    private fun logger(): AppEventsLogger? {
        if (!FacebookSdk.isInitialized()) return null
        return logger ?: AppEventsLogger.newLogger(application).also { logger = it }
    }

    private fun applyConsent(granted: Boolean) {
        if (!FacebookSdk.isInitialized()) return
        FacebookSdk.setAutoLogAppEventsEnabled(granted)
        FacebookSdk.setAdvertiserIDCollectionEnabled(granted)
    }

    private companion object {
        const val TAG = "FacebookAnalyst"
    }
}
