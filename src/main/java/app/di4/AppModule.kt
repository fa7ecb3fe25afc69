/*
 * Declares the app-wide Dagger bindings around the activity: intents, result dispatch, loading
 * state, push parsing, analytics start-up, login and the root AppStartViewModel. Every provider is
 * @Singleton. So where one provider takes another's output and re-exposes it, both types resolve
 * to one shared object: LoadingStateSource as LoadingListener, and Initializer as ApiClient.
 * ActivityHost is the common root that IntentProvider, RenriRia and AuthManager all receive.
 * Several providers cast an injected interface to a concrete class, so they depend on other
 * modules binding exactly that implementation.
 */
package app.di4

import android.app.Application
import androidx.lifecycle.ViewModel
import app.activity.ActivityHost
import app.activity.LifecycleDispatcher
import app.activity.ResultListener
import app.analytics6.AnalyticsStarter
import app.analytics6.Initializer
import app.auth7.AuthManager
import app.contacts.ContactPicker
import app.contacts.InviteLinkStore
import app.contacts.IntentHolder
import app.contacts.IntentProvider
import app.contacts.ShareController
import app.contacts2.ContactProvider
import app.dashboard.NotificationsProvider
import app.di.factories.InviteLinkProvider
import app.di.factories.InviteResolver
import app.di.factories.InviteSender
import app.di.factory.SosAnalytics
import app.di9.CompleteWithUserFlagProvider
import app.di9.FirebaseIdCacheClearer
import app.di9.NewIntroFlowEnabledSupplier
import app.di9.ProfileFlagSync
import app.di9.ProfileProgressStateProvider
import app.di9.ProfileWithCacheFallbackAlt
import app.driving.IntentEventParser
import app.error.FallbackErrorMapper
import app.error2.DefaultErrorMapper
import app.flow.FlowNavigator
import app.flow2.ScreenFactory
import app.groups.SelectGroupById
import app.invitation2.InvitationResultReporter
import app.launch.AppStartViewModel
import app.launch.LoadingStateHolder
import app.launch.LoadingStateSource
import app.limits.ProfileUnlockCompletable
import app.limits.PurchasesCompletable
import app.limits.SyncPremiumStatus
import app.location4.GeofenceRegistrar
import app.location4.LocationPermissionController
import app.locationsetup.LocationPermissionStatusSupplier
import app.messaging.SmsSender
import app.mvi.LoadingListener
import app.onboarding3.OnboardingTypeProvider
import app.profile.data.ImagePicker
import app.profile.data.ImagePickerImpl
import app.profile.data.UserDataCleaner
import app.promo8.PromoFeatureRepository
import app.push.PushDeeplinkParser
import app.push.PushNotificationsLogger
import app.push2.DeepLinkParser
import app.push2.UnsubscribePushStore
import app.push5.PushOpenListener
import app.unsubscribe.SetUnsubscribeOfferShowing
import app.unsubscribe.UnsubscribeOfferTakenProvider
import app.update.AppUpdaterFunction
import app.webauth.LocalLoginStateProvider
import app.common.DeeplinkIntentMapper
import analytics4.AmplitudeConsentHandler
import permission.analytics.PermissionEventTracker
import renriria.RenriRia
import auth.AuthConstants
import auth.AuthRepository
import auth.AuthRepositoryImpl
import dagger.Module
import dagger.Provides
import session.UserSessionManager
import analytics.Analyst
import analytics.client.ApiClient
import app.analytics2.EventLogger as Logger2
import googleservices.GoogleServicesHelper
import pushpermission.PushRequestPermissionResultHandler
import app.deeplink.LinkHandler as UnlockDynamicLinkHandler
import app.firebase.FirebasePredictionManager
import javax.inject.Singleton

/**
 * Declared as an object, so the component calls these providers without constructing or being
 * handed a module instance.
 */
@Module
object AppModule {

    /**
     * The same singleton is injected into provideInviteHandler and registered with the dispatcher
     * there, so every consumer of GoogleServicesHelper shares that registered object.
     */
    @Provides
    @Singleton
    fun provideGoogleServicesHelper(): GoogleServicesHelper = GoogleServicesHelper()

    /**
     * Built on the singleton IntentProvider, so IntentHolder shares that provider's ActivityHost
     * instead of getting its own.
     */
    @Provides
    @Singleton
    fun provideInviteIntentSender(intentProvider: IntentProvider) = IntentHolder(intentProvider)

    @Provides
    @Singleton
    fun provideIntentProvider(activityHolder: ActivityHost) = IntentProvider(activityHolder)

    /**
     * Gathers eight injected objects into one LifecycleDispatcher and exposes it only as
     * ResultListener. Each argument is the singleton from its own binding, so the dispatcher holds
     * the same instances the rest of the graph uses.
     */
    @Provides
    @Singleton
    fun provideInviteHandler(contactProvider: ContactProvider,
                             avatarProvider: ImagePicker,
                             sendInviteLinkProvider: UserDataCleaner,
                             inviteSender: InviteSender,
                             locationPermissionHandler: LocationPermissionController,
                             geofencingRequestManager: GeofenceRegistrar,
                             googleServicesHelper: GoogleServicesHelper,
                             pushRequestPermissionResultHandler: PushRequestPermissionResultHandler
    ): ResultListener {
        // The providers are registered through their concrete implementations
        val lifecycleDispatcher = LifecycleDispatcher()
        // Each of these four casts throws ClassCastException when this provider first runs if that
        // interface is bound to a different class, e.g. a ContactProvider that is not a
        // ContactPicker.
        lifecycleDispatcher.addListener(contactProvider as ContactPicker)
        lifecycleDispatcher.addListener(avatarProvider as ImagePickerImpl)
        lifecycleDispatcher.addListener(sendInviteLinkProvider as ShareController)
        lifecycleDispatcher.addListener(inviteSender as SmsSender)
        // These four are added as injected, with no cast, so changing their bindings does not
        // affect this provider.
        lifecycleDispatcher.addListener(locationPermissionHandler)
        lifecycleDispatcher.addListener(geofencingRequestManager)
        lifecycleDispatcher.addListener(googleServicesHelper)
        lifecycleDispatcher.addListener(pushRequestPermissionResultHandler)

        return lifecycleDispatcher
    }

    /**
     * Returns the singleton from provideLoadingInterceptor unchanged, so LoadingListener and
     * LoadingStateSource are one LoadingStateHolder, and whatever is reported through one is
     * visible through the other.
     */
    @Provides
    @Singleton
    fun bindLoadingInterceptor(loadingInterceptor: LoadingStateSource): LoadingListener = loadingInterceptor

    @Provides
    @Singleton
    fun provideLoadingInterceptor(): LoadingStateSource = LoadingStateHolder()

    /**
     * Consumers of IntentEventParser get this PushDeeplinkParser wrapper around the injected
     * DeepLinkParser, not the bare parser.
     */
    @Provides
    @Singleton
    fun provideNotificationParser(parser: DeepLinkParser): IntentEventParser = PushDeeplinkParser(parser)

    @Provides
    @Singleton
    fun provideRootViewModel(
        appRouter: FlowNavigator,
        rootActivityNavigationProvider: ScreenFactory,
        getInviteIdUseCase: InviteLinkProvider,
        getTutorialNavigationArgumentUseCase: ProfileProgressStateProvider,
        permissionAnalytics: PermissionEventTracker,
        observeLocationPermissionsAnalyticsUseCase: LocationPermissionStatusSupplier,
        commonEventsHandler: Initializer,
        checkOnboardingPassedUseCase: ProfileFlagSync,
        analyst: Analyst,
        getInviteInfoUseCase: InviteResolver,
        getProfileUseCase: ProfileWithCacheFallbackAlt,
        requestAppUpdateIfNecessaryUseCase: AppUpdaterFunction,
        buyFakeSubscriptionUseCase: ProfileUnlockCompletable,
        cancelFakeSubscriptionUseCase: PurchasesCompletable,
        loadingInterceptor: LoadingStateSource,
        unlockDynamicLinkHandler: UnlockDynamicLinkHandler,
        firebasePredictionManager: FirebasePredictionManager,
        notificationsLogger: PushOpenListener,
        inviteLinkStore: InviteLinkStore,
        sendSosUseCase: NotificationsProvider,
        markOnboardingAsPassedUseCase: CompleteWithUserFlagProvider,
        sosAnalytics: SosAnalytics,
        getOnboardingTypeUseCase: OnboardingTypeProvider,
        remoteConfig: PromoFeatureRepository,
        saveUnsubscribeNotificationLocalization: UnsubscribePushStore,
        hasTakenUnsubscribeOffer: UnsubscribeOfferTakenProvider,
        setUnsubscribeOfferShowing: SetUnsubscribeOfferShowing,
        observeWeb2WebAndRefreshPremiumStatus: SyncPremiumStatus,
        observeIsWeb2WebLoggedIn: LocalLoginStateProvider,
        updateFirebaseIdInProfile: FirebaseIdCacheClearer,
        enableAmplitudeLoggingIfNeededUseCase: AmplitudeConsentHandler,
        isNewIntroFlowEnabledUseCase: NewIntroFlowEnabledSupplier,
        handleNavigationFromPushUseCase: DeeplinkIntentMapper,
        pushwooshPushOpenHandler: PushNotificationsLogger,
        updateActiveGroupIdUseCase: SelectGroupById
    ): ViewModel = AppStartViewModel(
        appRouter = appRouter,
        navigationProvider = rootActivityNavigationProvider,
        getInviteIdUseCase = getInviteIdUseCase,
        getTutorialNavigationArgument = getTutorialNavigationArgumentUseCase,
        observeLocationPermissionAnalytics = observeLocationPermissionsAnalyticsUseCase,
        permissionAnalytics = permissionAnalytics,
        acceptInviteAnalytics = InvitationResultReporter(analyst),
        commonEventsHandler = commonEventsHandler,
        checkOnboardingPassed = checkOnboardingPassedUseCase,
        getInviteInfoUseCase = getInviteInfoUseCase,
        getProfileUseCase = getProfileUseCase,
        requestAppUpdateIfNecessaryUseCase = requestAppUpdateIfNecessaryUseCase,
        buyFakeSubscription = buyFakeSubscriptionUseCase,
        cancelFakeSubscription = cancelFakeSubscriptionUseCase,
        errorHandler = FallbackErrorMapper(DefaultErrorMapper()),
        loadingInterceptor = loadingInterceptor,
        unlockPremiumDynamicLinkHandler = unlockDynamicLinkHandler,
        inviteLinkStore = inviteLinkStore,
        firebasePredictionManager = firebasePredictionManager,
        notificationsLogger = notificationsLogger,
        sendSosSignal = sendSosUseCase,
        markOnboardingAsPassedUseCase = markOnboardingAsPassedUseCase,
        sosAnalytics = sosAnalytics,
        getOnboardingType = getOnboardingTypeUseCase,
        remoteConfig = remoteConfig,
        saveUnsubscribeNotificationLocalization = saveUnsubscribeNotificationLocalization,
        hasTakenUnsubscribeOffer = hasTakenUnsubscribeOffer,
        setUnsubscribeOfferShowing = setUnsubscribeOfferShowing,
        observeWeb2WebAndRefreshPremiumStatus = observeWeb2WebAndRefreshPremiumStatus,
        observeIsWeb2WebLoggedIn = observeIsWeb2WebLoggedIn,
        updateFirebaseIdInProfile = updateFirebaseIdInProfile,
        enableAmplitudeLoggingIfNeededUseCase = enableAmplitudeLoggingIfNeededUseCase,
        isNewIntroFlowEnabled = isNewIntroFlowEnabledUseCase,
        handleNavigationFromPush = handleNavigationFromPushUseCase,
        pushwooshPushOpenHandler = pushwooshPushOpenHandler,
        updateActiveGroupId = updateActiveGroupIdUseCase)

    /**
     * RenriRia uses the same singleton ActivityHost as IntentProvider and AuthManager.
     */
    @Provides
    @Singleton
    fun provideActivityViewModel(activityHolder: ActivityHost): RenriRia = RenriRia(activityHolder)

    /**
     * Returns the AnalyticsStarter singleton from provideCommonEventsHandler, so ApiClient,
     * Initializer and AppStartViewModel's commonEventsHandler are one object.
     */
    @Provides
    @Singleton
    fun bindCommonEventsHandler(commonEventsHandler: Initializer): ApiClient = commonEventsHandler

    /**
     * Parameters are declared as (app, logger, session) but passed positionally as (app, session,
     * logger). Any reordering must follow AnalyticsStarter's constructor, not this signature.
     */
    @Provides
    @Singleton
    fun provideCommonEventsHandler(app: Application, commonEventsLogger: Logger2,
                                   userSessionManager: UserSessionManager): Initializer = AnalyticsStarter(app, userSessionManager, commonEventsLogger)

    /**
     * activityHolder.activity is read once, when this singleton is first created. Whatever the
     * holder returns then is what AuthManager keeps; later changes to the holder do not reach it
     * through this argument.
     */
    @Provides
    @Singleton
    fun provideLoginController(activityHolder: ActivityHost, analyst: Analyst, web2WebLoginManager: AuthRepository): AuthManager {
        // Dagger resolves AuthRepository before this body runs, and apply passes the new manager
        // back to it before returning, so the two reference each other without a constructor
        // cycle. The cast throws ClassCastException if AuthRepository is bound to anything other
        // than AuthRepositoryImpl.
        return AuthManager(
            googleApiKey = AuthConstants.googleClientId,
            componentActivity = activityHolder.activity,
            analyst = analyst,
            webSubscriptionsBaseUrl = AuthConstants.baseUrl,
            webSubscriptionsAppName = AuthConstants.appName,
            webSubscriptionsEnableLogging = AuthConstants.debugMode).apply {
            (web2WebLoginManager as AuthRepositoryImpl).setLoginManager(this)
        }
    }
}
