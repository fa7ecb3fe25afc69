package analytics.firebase

import analytics.AnalyticsTracker
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType

/**
 * Sends events to Firebase Analytics. When consent has to be asked for, analytics and ad storage
 * start denied and stay so until [setConsentGranted] grants them; otherwise both are granted at
 * creation.
 */
class FirebaseAnalyst(
    application: Application,
    consentRequired: Boolean,
) : AnalyticsTracker(!consentRequired) {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(application)

    private var debugLogging = false

    init {
        applyConsent(consentGranted)
    }

    override fun trackEvent(event: String, params: Map<String, String>) {
        dispatchEvent(event, params, false)
    }

    /**
     * Firebase has no timed events, so timed is ignored.
     */
    override fun dispatchEvent(event: String, params: Map<String, String>, timed: Boolean) {
        val bundle = Bundle().apply {
            params.forEach { (key, value) -> putString(key, value) }
        }
        firebaseAnalytics.logEvent(event, bundle)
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

    private fun applyConsent(granted: Boolean) {
        val status = if (granted) ConsentStatus.GRANTED else ConsentStatus.DENIED
        firebaseAnalytics.setConsent(
            mapOf(
                ConsentType.ANALYTICS_STORAGE to status,
                ConsentType.AD_STORAGE to status,
            )
        )
    }

    private companion object {
        const val TAG = "FirebaseAnalyst"
    }
}
