/*
 * Wires the app's analytics for a dependency-injection graph. Each provider builds one per-service
 * analyst or tracker: AppsFlyer, Amplitude, Firebase, Facebook, the in-house analyst or Pushwoosh.
 * provideAnalyst merges those into a single Analyst, wraps it in session, web-login and group
 * decorators, disables it and hands it to ConsentManager. Several providers read
 * consentManager.isConsentRequired once, when they are built, so each service is told at
 * construction whether consent handling applies. The purchase, push and user-property providers
 * take the combined Analyst or the Amplitude tracker as input, so those must be resolvable first.
 */
package app.di4

import android.app.Application
import android.content.Context
import analytics.wrapWith
import analytics.events.AnalyticsEventForwarder as AnalystAdapter
import app.analytics2.EventLogger as PurchaseLogger
import analytics.appsflyer.AppsFlyerAnalyst
import analytics.appsflyer.AppsFlyerAnalystParams
import analytics.appsflyer.EmptyConversionListener
import analytics.Analyst
import analytics.core.AnalystBuilder
import analytics.core.DefaultEventFilter
import analytics.events.AnalyticsEventForwarder
import analytics.facebook.FacebookAnalyst
import analytics.firebase.FirebaseAnalyst
import analytics.inhouse.InhouseAnalyst
import analytics.inhouse.InhouseAnalystConfig
import analytics.session.SessionAnalytics
import analytics.tracker.EventTracker
import analytics.tracker.EventTrackerConfig
import app.di4.UserNameProvider
import analytics.weblogin.WebLoginAnalytics
import analytics2.AmplitudeTrackerProvider
import analytics4.BufferedAmplitudeAnalytics as AmplitudeAnalytics
import analytics4.AmplitudeConsentHandler
import analytics4.EventAllowlist
import app.analytics.pushwoosh.EventFilter
import app.analytics.pushwoosh.EventNameMapper
import app.analytics.pushwoosh.ParamsMapper
import app.analytics.pushwoosh.PushwooshAnalytics
import app.analytics4.PurchaseEventLogger
import app.analytics5.IaAnalytics
import app.analytics6.GroupsAnalytics
import app.analytics6.NotificationsAnalytics
import app.analytics6.PurchaseScreenLogger
import app.analytics6.SessionIdProvider
import app.analytics6.PushAnalytics as UserPropertiesAnalytics
import app.attribution.AppsFlyerDeepLinkListener
import app.attribution.TrackerConversionListener
import app.consent.NullIdMessage
import consent2.ConsentManager
import app.consent3.ConsentEnvironment
import app.groups.data2.Profile
import app.preferences.ProgressRepository
import app.profile.data.UserProfileRepository
import app.promo.PromoAnalyticsListener
import app.promo6.AnalyticsEvents
import app.promo6.AttributionDataSource
import app.promo6.AttributionRepository
import app.promo6.CompositeAnalytics
import app.promo6.GroupStats
import app.purchase.logging.FirebaseInAppLogger
import app.purchase6.AmplitudePurchaseScreenIdManager
import app.purchase6.PurchaseScreenAnalytics
import app.push5.PushAnalytics
import app.push5.PushOpenListener
import app.tracking2.UserPropertyTracker
import app.tracking2.UserTagTracker
import app.tracking2.ValueHolder
import auth.AuthRepository
import auth.Web2WebDataProvider
import com.appsflyer.AppsFlyerLib
import com.find.connect.family.R
import purchase.adapter.PurchaseAnalyticsAdapter
import purchase.analytics.PurchaseAnalyst
import purchase.analytics.PurchaseAnalystImpl
import notifications.PushNotificationHandler
import session.UserSessionManager

object AnalyticsModule {

    /**
     * Builds the combined analyst in three stages: AnalystBuilder joins the service analysts in
     * the listed order, with a DefaultEventFilter placed after the Firebase analyst. Each wrapWith
     * then wraps the previous result, so GroupsAnalytics ends up outermost. Finally the result is
     * disabled and registered with the consent manager.
     */
    fun provideAnalyst(
        userSessionManager: UserSessionManager,
        web2WebLoginManager: AuthRepository,
        promoAnalyticsListener: PromoAnalyticsListener,
        consentManager: ConsentManager,
        appsFlyerDeepLinkListener: AppsFlyerDeepLinkListener,
        amplitudeAnalytics: UserPropertyTracker,
        firebaseAnalyst: FirebaseAnalyst,
        appsFlyerAnalyst: AppsFlyerAnalyst,
        dradarioInhouseAnalyst: InhouseAnalyst,
        facebookAnalyst: FacebookAnalyst,
        pushwooshAnalytics: UserTagTracker,
        groupsParamsProvider: GroupStats,
    ): Analyst {
        // This registers on the process-wide AppsFlyerLib instance as a side effect, and it runs
        // again on every call of provideAnalyst.
        AppsFlyerLib.getInstance().subscribeForDeepLink(appsFlyerDeepLinkListener)

        // Each wrapper adds its own parameters to the events of the combined analyst
        return AnalystBuilder()
            .add(promoAnalyticsListener)
            .add(amplitudeAnalytics)
            .add(firebaseAnalyst)
            .add(DefaultEventFilter())
            .add(dradarioInhouseAnalyst)
            .add(appsFlyerAnalyst)
            .add(facebookAnalyst)
            .add(pushwooshAnalytics)
            .build()
            .wrapWith { SessionAnalytics(this, SessionIdProvider(userSessionManager)) }
            .wrapWith {
                // userName() is evaluated on each call rather than captured once. It yields the
                // publicId, or an empty string when getAuthInfo() returns null or the publicId is
                // null.
                WebLoginAnalytics(this, object : UserNameProvider {
                    override fun userName(): String =
                        web2WebLoginManager.getAuthInfo()?.publicId ?: ""
                })
            }
            .wrapWith { GroupsAnalytics(this, groupsParamsProvider) }
            .apply {
                // Disables the fully wrapped analyst before anyone receives it; the call goes to
                // the outermost wrapper, GroupsAnalytics.
                this.setEnabled(false)
            }.also {
                // Because also runs after apply, the consent manager gets a forwarder around the
                // already disabled, fully wrapped analyst, not around any single service.
                consentManager
                    .initialize(
                        AnalyticsEventForwarder(it),
                        ConsentEnvironment.PROD,
                        NullIdMessage()
                    )
            }
    }

    /**
     * The AppsFlyer key comes from string resources, and the conversion listener is the
     * TrackerConversionListener exposed by provideConversionListener.
     */
    fun provideAppsFlyerAnalyst(
        application: Application,
        consentManager: ConsentManager,
        conversionListener: EmptyConversionListener,
    ): AppsFlyerAnalyst {
        val params = AppsFlyerAnalystParams(
            id = application.getString(R.string.appsflyer_api_key),
            conversionListener = conversionListener
        )
        return AppsFlyerAnalyst(application, params, consentManager.isConsentRequired)
    }

    /**
     * Returns the attribution listener unchanged, typed as EmptyConversionListener so it fits
     * AppsFlyerAnalystParams.
     */
    fun provideConversionListener(
        trackerConversionListener: TrackerConversionListener
    ): EmptyConversionListener = trackerConversionListener

    /**
     * The advertising id is turned off here, and events pass through an EventAllowlist. This
     * tracker is also the input for the user-property analytics, the consent handler and the
     * attribution listener.
     */
    fun provideAmplitudeAnalyst(
        app: Application,
        consentManager: ConsentManager,
    ): AmplitudeTrackerProvider =
        AmplitudeTrackerProvider(
            app,
            app.getString(R.string.amplitude_api_key),
            allowlist = EventAllowlist(),
            needHandleConsent = consentManager.isConsentRequired,
            useAdvertisingId = false
        )

    fun provideAmplitudeAnalytics(
        amplitudeAnalyst: AmplitudeTrackerProvider
    ): UserPropertyTracker =
        AmplitudeAnalytics(amplitudeAnalyst)

    fun provideDelayedAmplitudeAnalyst(
        delayedAmplitudeAnalyst: AmplitudeTrackerProvider
    ): AmplitudeConsentHandler =
        AmplitudeConsentHandler(delayedAmplitudeAnalyst)

    fun provideFirebaseAnalyst(
        application: Application,
        consentManager: ConsentManager,
    ): FirebaseAnalyst =
        FirebaseAnalyst(application, consentManager.isConsentRequired)

    fun provideFacebookAnalyst(
        application: Application,
        consentManager: ConsentManager,
    ): FacebookAnalyst =
        FacebookAnalyst(application, consentManager.isConsentRequired)

    /**
     * The default EventTrackerConfig is applied inside apply, so callers never receive an
     * unconfigured tracker.
     */
    fun provideEventTracker(
        app: Application,
    ): EventTracker =
        EventTracker(app).apply {
            configure(
                EventTrackerConfig.Default.create()
            )
        }

    fun provideInhouseAnalyst(
        application: Application,
        profileRepository: UserProfileRepository,
    ): InhouseAnalyst {
        // Blocks the calling thread until the cached profile is emitted. Any exception, including
        // a failed cast to Profile, leaves the user id as an empty string instead of failing the
        // provider.
        val id = try {
            (profileRepository.getCachedUserProfile().blockingGet() as Profile).id
        } catch (e: Exception) {
            ""
        }
        return InhouseAnalyst(
            application,
            InhouseAnalystConfig(
                appId = application.getString(R.string.dradario_analytics_id),
                setup = InhouseAnalyst.Setup.Default,
                userId = id
            )
        )
    }

    /**
     * Returns a new GroupStats, the type that the GroupsAnalytics wrapper in provideAnalyst reads
     * its parameters from.
     */
    fun provideGroupsParamsProvider(): GroupStats = GroupStats()

    /**
     * Push-open events go to the combined Analyst, so they pass through all its wrappers. This
     * listener is also an input to NotificationsAnalytics, PushNotificationHandler and, in
     * AppModule2, PushNotificationsLogger.
     */
    fun provideNotificationsLogger(
        context: Context,
        analyst: Analyst
    ): PushOpenListener {
        return PushAnalytics(context, analyst)
    }

    fun provideAppsFlyerListener() = AppsFlyerDeepLinkListener()

    /**
     * Returns the given deep-link listener unchanged under its Web2WebDataProvider type.
     */
    fun provideDeepLinkListener(
        appsFlyerDeepLinkListener: AppsFlyerDeepLinkListener
    ): Web2WebDataProvider = appsFlyerDeepLinkListener

    fun provideNotificationAnalytics(
        notificationsLogger: PushOpenListener,
    ): NotificationsAnalytics {
        return NotificationsAnalytics(notificationsLogger)
    }

    fun providePromoAnalyticsListener() = PromoAnalyticsListener()

    /**
     * PurchaseScreenLogger sees the analyst only through a forwarder, alongside the screen-id
     * holder from provideScreenAnalytics.
     */
    fun providePurchaseTracker(
        analyst: Analyst,
        purchaseScreenIdManager: ValueHolder,
    ): PurchaseLogger = PurchaseScreenLogger(AnalystAdapter(analyst), purchaseScreenIdManager)

    /**
     * Two layers: PurchaseAnalystImpl sends to the combined Analyst using the application context,
     * and PurchaseScreenAnalytics wraps it with the screen-id holder.
     */
    fun providePurchaseAnalyst(
        app: Application,
        analyst: Analyst,
        purchaseScreenIdManager: ValueHolder,
    ): PurchaseAnalyst {
        return PurchaseAnalystImpl(app.applicationContext, analyst)
            .let { PurchaseScreenAnalytics(it, purchaseScreenIdManager) }
    }

    /**
     * The return type is inferred as PurchaseEventLogger.
     */
    fun providePurchaseAnalyticsTracker(
        purchaseAnalyst: PurchaseAnalyst,
        analyst: Analyst
    ) = PurchaseEventLogger(analyst, purchaseAnalyst)

    /**
     * In-app store events go through an adapter onto the purchase analyst built by
     * providePurchaseAnalyst.
     */
    fun provideStoreAnalytics(
        app: Application,
        purchaseAnalyst: PurchaseAnalyst
    ): IaAnalytics {
        return FirebaseInAppLogger(app, PurchaseAnalyticsAdapter(purchaseAnalyst))
    }

    /**
     * The purchase screen id holder is built on the Amplitude-based UserPropertyTracker.
     */
    fun provideScreenAnalytics(
        amplitudeAnalytics: UserPropertyTracker
    ): ValueHolder = AmplitudePurchaseScreenIdManager(amplitudeAnalytics)

    fun provideUserPropertiesAnalytics(
        userPropertiesDataSource: AnalyticsEvents,
        analyst: Analyst
    ): UserPropertiesAnalytics {
        // The constructor takes the analyst first, the reverse of this method's parameter order.
        return UserPropertiesAnalytics(analyst, userPropertiesDataSource)
    }

    /**
     * Uses the Pushwoosh SDK singletons directly. Event names, parameters and filtering are
     * handled by the three helper objects created anew on each call.
     */
    fun providePushwooshAnalytics(): UserTagTracker {
        return PushwooshAnalytics(
            pushwoosh = com.pushwoosh.Pushwoosh.getInstance(),
            pushwooshInAppManager = com.pushwoosh.inapp.InAppManager.getInstance(),
            paramsMapper = ParamsMapper(),
            eventNameMapper = EventNameMapper(),
            eventFilter = EventFilter(),
        )
    }

    fun providePushNotificationHandler(
        context: Context,
        analyst: Analyst,
        notificationsLogger: PushOpenListener,
    ) = PushNotificationHandler(context, analyst, notificationsLogger)

    fun provideAppDataSource(app: Application): AttributionDataSource =
        AttributionRepository(app)

    /**
     * Arguments are passed in a different order from the parameters: data source, progress
     * repository, then Amplitude tracker.
     */
    fun provideAttributionTracker(
        attributionDataSource: AttributionDataSource,
        amplitudeAnalyst: AmplitudeTrackerProvider,
        profileProgressLocalDataSource: ProgressRepository
    ) = TrackerConversionListener(
        attributionDataSource,
        profileProgressLocalDataSource,
        amplitudeAnalyst
    )

    /**
     * Combines the same two user-property trackers that provideAnalyst adds to its builder.
     */
    fun provideUserPropertiesDataSource(
        amplitudeAnalytics: UserPropertyTracker,
        pushwooshAnalytics: UserTagTracker
    ): AnalyticsEvents = CompositeAnalytics(amplitudeAnalytics, pushwooshAnalytics)
}
