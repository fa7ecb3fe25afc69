/*
 * Sends analytics events to the AppsFlyer SDK, and configures and starts the shared SDK instance
 * as soon as it is constructed. Setup applies the branded link domains and the conversion handler,
 * and anonymizes the user when consent is not granted. trackEvent, logEvent and logEventNoParams
 * all end in dispatchEvent. It forwards an event only when this class's own allow-list or the
 * supplied extra filter accepts it. The application is held weakly, so events are not sent once
 * that reference is cleared. The debug flag adds a log line for each accepted event and is also
 * passed to the conversion handler.
 */
package analytics.appsflyer

import analytics.AnalyticsTracker
import analytics.EventFilter
import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log
import appsflyer.AppsFlyerConversionHandler
import com.appsflyer.AppsFlyerLib
import events.isAdPerformedInter
import events.isSessionsStart
import java.lang.ref.WeakReference

class AppsFlyerAnalyst(
    application: Application,
    id: String,
    conversionListener: EmptyConversionListener,
    additionalEventFilter: EventFilter,
    brandedDomains: Array<String>,
    consentGranted: Boolean,
) : AnalyticsTracker(consentGranted), EventFilter {

    // Initialization ------------------------------------------------------------------------------

    constructor(
        application: Application,
        appsFlyerAnalystParams: AppsFlyerAnalystParams,
        consentGranted: Boolean,
    ) : this(
        application = application,
        id = appsFlyerAnalystParams.id,
        conversionListener = appsFlyerAnalystParams.conversionListener,
        additionalEventFilter = appsFlyerAnalystParams.additionalEventFilter,
        brandedDomains = appsFlyerAnalystParams.brandedDomains,
        consentGranted = consentGranted,
    )

    // Dependencies --------------------------------------------------------------------------------

    private var debugLogging: Boolean = false

    /**
     * Checked only after the built-in allow-list rejects an event, and either one accepting is
     * enough to forward it.
     */
    private val eventFilter: EventFilter = additionalEventFilter
    /**
     * The SDK singleton is process-wide, so the init block changes state that any other user of
     * AppsFlyerLib shares.
     */
    private val appsFlyer = AppsFlyerLib.getInstance()
    private val conversionHandler = AppsFlyerConversionHandler(application, conversionListener)

    // Events that this tracker always lets through.
    private val allowedEvents = arrayOf(
        "day_1_session",
        "subs_purchase_completed",
        "inapp_purchase_completed",
        "subs_monetization_value",
    )

    // Internal data -------------------------------------------------------------------------------

    // Store a weak reference to the application.
    private val applicationRef = WeakReference<Application?>(application)

    // Register callbacks & init AppsFlyer ---------------------------------------------------------

    init {
        // Domains are set before init and start, and an empty array spreads into no arguments.
        appsFlyer.setOneLinkCustomDomain(*brandedDomains)
        // Initialize AppsFlyer.
        appsFlyer.init(id, conversionHandler, application)
        // Anonymize the user unless consent was granted.
        appsFlyer.anonymizeUser(!consentGranted)
        // Start AppsFlyer.
        appsFlyer.start(application, id)

        // Runs after start, so the build number is attached to an SDK that is already running.
        addBuildNumber(application)
    }

    // Internal actions ----------------------------------------------------------------------------

    // Attaches the version code as additional data for non-debuggable builds.
    private fun addBuildNumber(application: Application) {
        val versionCode = application
            .packageManager
            .getPackageInfo(application.packageName, 0)
            .longVersionCode

        // Infix and binds tighter than ==, so this tests that the debuggable bit is clear, and
        // debuggable builds send no build number.
        if (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) {
            appsFlyer.setAdditionalData(mapOf("bi_build_number" to versionCode))
        }
    }

    // API -----------------------------------------------------------------------------------------

    override fun trackEvent(event: String, params: Map<String, String>) {
        dispatchEvent(event, params, false)
    }

    /**
     * Accepts the fixed names or any name matching the two event-name predicates, and params play
     * no part in the decision.
     */
    override fun isEventAllowed(eventName: String, params: Map<String, String>): Boolean {
        return eventName in allowedEvents ||
            eventName.isAdPerformedInter() ||
            eventName.isSessionsStart()
    }

    override fun logEvent(event: String) {
        logEventNoParams(event, false)
    }

    override fun dispatchEvent(
        event: String,
        params: Map<String, String>,
        timed: Boolean,
    ) {
        // The || short-circuits, so the extra filter is not consulted for events the built-in list
        // already accepts.
        if (isEventAllowed(event, params) ||
            eventFilter.isEventAllowed(event, params)) {
            // A cleared reference drops the event silently, yet the debug line below is still
            // written for it.
            val application = applicationRef.get()
            if (application != null) {
                appsFlyer.logEvent(application, event, params)
            }

            if (debugLogging) {
                Log.d("AppsFlyerAnalyst", """
                    log event: with name $event, and params $params
                    """.trimIndent())
            }
        }
    }

    /**
     * One switch drives both this class's event logging and the conversion handler's own debug
     * output.
     */
    override fun setDebugEnabled(enabled: Boolean) {
        debugLogging = enabled
        conversionHandler.setDebugEnabled(enabled)
    }

    /**
     * Uses the same mapping as the init block, so granting consent turns anonymization off.
     */
    override fun setConsentGranted(consentGranted: Boolean) {
        appsFlyer.anonymizeUser(!consentGranted)
    }

    // Specialized logging methods -----------------------------------------------------------------

    override fun logEventNoParams(event: String,
                                  timed: Boolean) {
        // Routes through trackEvent with an empty map, so the same filtering applies and the timed
        // value is not passed on.
        trackEvent(event, HashMap())
    }
}
