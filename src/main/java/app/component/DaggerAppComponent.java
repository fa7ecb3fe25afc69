package app.component;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;

import analytics.Analyst;
import app.analytics2.EventLogger;
import app.analytics6.GeofenceAnalytics;
import app.analytics6.PushAnalytics;
import app.auth2.TokenProvider;
import app.common.BatteryLevelPusher;
import app.common.DriveModeFeatureProvider;
import app.common.FirebaseIdProvider;
import app.common.LocationFeatureProvider;
import app.common.ShouldPushBatteryCheck;
import app.dashboard.ClearActiveGroupHistory;
import app.dashboard.GetCurrentLocationUseCase;
import app.dashboard.GetCurrentLocationUseCaseFactory;
import app.dashboard.HandleNotificationAction;
import app.dashboard.LocationBatteryUpdater;
import app.dashboard.PairProviderFactory;
import app.dashboard.SaveLocationsWithBattery;
import app.dashboard.SyncGroupLocations;
import app.dashboard.TripleProviderFactory;
import app.data.PlaceActionQueue;
import app.di.module.AdapterFactory;
import app.di.module.ApplicationServiceFactory;
import app.di.module.BroadcastFactory;
import app.di.module.FileStorageFactory;
import app.di.module.MapperFactory;
import app.di.module.NotifierFactory;
import app.di.module.PlacesDataModule;
import app.di.module.RepoMapperFactory;
import app.di.module.SyncFactory;
import app.di.module.SyncServiceFactory;
import app.di.module.TrackerDaoFactory2;
import app.di4.AnalyticsModule;
import app.di4.AppModule2;
import app.di4.ApplicationFactory;
import app.di4.AuthApiServiceFactory;
import app.di4.AuthTokenInterceptorFactory;
import app.di4.ChannelFactory;
import app.di4.ClockFactory;
import app.di4.ConnectionFactory;
import app.di4.ContextFactory;
import app.di4.ContextHelperFactory;
import app.di4.DataModule;
import app.di4.DataModule2;
import app.di4.DistanceCalculatorFactory;
import app.di4.FileStoreFactory;
import app.di4.GatewayFactory;
import app.di4.GeofenceRegistrarFactory;
import app.di4.LocationHistoryApiFactory;
import app.di4.NetworkModule;
import app.di4.OkHttpClientFactory;
import app.di4.ProvideConnectivityFactory;
import app.di4.ProvideDatabaseDaoFactory;
import app.di4.ProvideDeviceStoreFactory;
import app.di4.ProvideEventFactory;
import app.di4.ProvideGsonFactory;
import app.di4.ProvideHandleNotificationActionFactory;
import app.di4.ProvideLocationFeatureStorageFactory;
import app.di4.ProvideLocationServiceFactory;
import app.di4.ProvideLogFactory;
import app.di4.ProvideLoggingInterceptorFactory;
import app.di4.ProvideMapperFactory;
import app.di4.ProvideMessageFactory;
import app.di4.ProvideMessagingFactory;
import app.di4.ProvideOkHttpClientFactory;
import app.di4.ProvidePlaceApiFactory;
import app.di4.ProvidePlacesRepositoryFactory;
import app.di4.ProvidePushServiceFactory;
import app.di4.ProvideRepositoryFactory2;
import app.di4.ProvideRetrofitFactory;
import app.di4.ProvideStatusFactory;
import app.di4.ProvideStorageFactory;
import app.di4.ProvideTrackerDatabaseFactory;
import app.di4.ProvideTrackerFactory;
import app.di4.ProvideTrackingFactory;
import app.di4.ProvideUserFactory;
import app.di4.PushModule;
import app.di4.RepositoryFactory;
import app.di9.CachedProfileProvider;
import app.di9.DeviceTokenRegistration;
import app.di9.ProfileFlagSync;
import app.drivemode3.DriveModeController;
import app.groups.ConfigSessionFactory;
import app.groups.ModelFactory;
import app.groups.NetworkStateFactory;
import app.groups.ParserStateFactory;
import app.groups.ScreenStateFactory;
import app.groups.SessionStateFactory;
import app.groups.UserRecordFactory;
import app.groups6.GroupsWithPlacesLoader;
import app.limits.ActiveGroupPremium;
import app.limits.CheckSuperPremiumSubscription;
import app.location.LocationHistoryProcessor;
import app.location4.LocationPermissionState;
import app.locationsetup.DriveModeLocationUpdater;
import app.locationsetup.LocationCleanup;
import app.locationsetup.LocationRequestFactory;
import app.playback.PlaybackProgress;
import app.progress.ProgressView;
import app.promo6.BatteryLevelProvider;
import app.promo6.BatteryPushStorage;
import app.push2.UnsubscribePushProvider;
import app.push3.PushEventListener;
import app.unsubscribe.UnsubscribeNotificationScheduler;
import app.webauth.LoginStateSaver;
import com.dradario.familytracker.App;
import com.dradario.familytracker.push.NotificationHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import location.sync.EnableFeatureUseCase;
import location.sync.HardBrakingCheckUseCase;
import location.sync.LastMaxSpeedTimeProvider;
import location.sync.LocationSyncUseCase;
import location.sync.MaxSpeedLoader;
import location.sync.MaxSpeedProvider;
import location.sync.PhoneUsageAlertUseCase;
import location.sync.SaveMaxSpeedTimeUseCase;
import location.sync.SpeedingAlertUseCase;
import places.arrival.PlaceArrivalNotifier;

/**
 * The application component: the graph of AppModule2, AnalyticsModule, NetworkModule,
 * DatabaseModule, the data, push, groups, web-login and drive-mode modules, put together from
 * their generated factories. A binding without a factory is built here from its module method or
 * its constructor.
 */
public final class DaggerAppComponent {

    private DaggerAppComponent() {
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * app and appModule are required. AnalyticsModule is an object that its factories reach through
     * INSTANCE, so the instance passed in is only checked for null. The stateless module classes are
     * created here.
     */
    private static final class Builder implements AppComponent.Builder {
        private App app;

        private AnalyticsModule analyticsModule;

        private AppModule2 appModule;

        private Builder() {
        }

        @Override
        public Builder app(App app) {
            this.app = Preconditions.checkNotNull(app);
            return this;
        }

        @Override
        public Builder analyticsModule(AnalyticsModule analyticsModule) {
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        @Override
        public Builder appModule(AppModule2 appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(app, App.class);
            Preconditions.checkBuilderRequirement(appModule, AppModule2.class);
            return new AppComponentImpl(app, appModule, new DataModule(), new DataModule2(), new PushModule());
        }
    }

    /**
     * Providers wrapped in DoubleCheck keep one instance for the component's lifetime: the
     * database, the HTTP stack, the analytics stack, repositories and stores, and the objects that
     * are registered and later unregistered as the same instance (the location callback, the
     * screen receiver, the geofence registrar). The rest build a new object on each get().
     */
    static final class AppComponentImpl implements AppComponent {
        private final AppComponentImpl appComponentImpl = this;

        private final App application;

        private final AppModule2 appModule;

        private final DataModule dataModule;

        private final DataModule2 dataModule2;

        private final PushModule pushModule;

        private Provider<Context> contextProvider;

        private Provider<Application> applicationProvider;

        private Provider<consent2.ConsentManager> consentManagerProvider;

        private Provider<com.dradario.familytracker.db.TrackerDatabase> trackerDatabaseProvider;

        private Provider<PlaceActionQueue> placeActionQueueProvider;

        private Provider<com.google.gson.Gson> gsonProvider;

        private Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptorProvider;

        private Provider<app.network3.ErrorResponseInterceptor> errorResponseInterceptorProvider;

        private Provider<app.network4.NetworkConnectivityChecker> networkConnectivityCheckerProvider;

        private Provider<app.network3.NetworkStateInterceptor> networkStateInterceptorProvider;

        private Provider<app.auth4.AuthManager> accountTokenManagerProvider;

        private Provider<app.auth.AuthTokenInterceptor> authTokenInterceptorProvider;

        private Provider<okhttp3.OkHttpClient> authenticatedHttpClientProvider;

        private Provider<okhttp3.OkHttpClient> httpClientProvider;

        private Provider<retrofit2.Retrofit> retrofitProvider;

        private Provider<authapi.AuthApiService> authApiServiceProvider;

        private Provider<app.driving.DrivingApi> drivingApiProvider;

        private Provider<app.profile.data.FcmTokenService> fcmTokenServiceProvider;

        private Provider<HandleNotificationAction> handleNotificationActionProvider;

        private Provider<app.notification.NotificationWorkFactory> notificationWorkFactoryProvider;

        private Provider<BatteryPushStorage> batteryPushStorageProvider;

        private Provider<BatteryLevelProvider> batteryLevelProvider;

        private Provider<app.promo6.LocationFeatureStorage> locationFeatureStorageProvider;

        private Provider<app.promo6.DriveModeFeatureStorage> driveModeFeatureStorageProvider;

        private Provider<com.google.android.gms.location.FusedLocationProviderClient> fusedLocationClientProvider;

        private Provider<distance.DistanceCalculator> distanceCalculatorProvider;

        private Provider<LocationHistoryProcessor> locationHistoryProcessorProvider;

        private Provider<location.api.LocationHistoryApi> locationHistoryApiProvider;

        private Provider<app.data.PendingLocationStore> pendingLocationStoreProvider;

        private Provider<app.location6.LocationRepository> localLocationRepositoryProvider;

        private Provider<app.network.LocationUploadApi> locationUploadApiProvider;

        private Provider<app.location6.PlaceRepository> debugPlaceRepositoryProvider;

        private Provider<app.location2.LocationSyncRepository> locationSyncRepositoryProvider;

        private Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

        private Provider<app.location4.PendingIntentProvider> locationPendingIntentProvider;

        private Provider<app.location4.LocationUpdatesManager> locationUpdatesManagerProvider;

        private Provider<analytics2.AmplitudeTrackerProvider> amplitudeTrackerProvider;

        private Provider<app.tracking2.UserPropertyTracker> userPropertyTrackerProvider;

        private Provider<app.tracking2.UserTagTracker> userTagTrackerProvider;

        private Provider<app.promo6.AnalyticsEvents> analyticsEventsProvider;

        private Provider<app.promo6.GroupStats> groupStatsProvider;

        private Provider<session.UserSessionManager> userSessionManagerProvider;

        private Provider<app.promo.PromoAnalyticsListener> promoAnalyticsListenerProvider;

        private Provider<app.attribution.AppsFlyerDeepLinkListener> appsFlyerDeepLinkListenerProvider;

        private Provider<analytics.firebase.FirebaseAnalyst> firebaseAnalystProvider;

        private Provider<analytics.facebook.FacebookAnalyst> facebookAnalystProvider;

        private Provider<app.promo6.AttributionDataSource> attributionDataSourceProvider;

        private Provider<app.preferences.ProgressRepository> progressRepositoryProvider;

        private Provider<app.attribution.TrackerConversionListener> trackerConversionListenerProvider;

        private Provider<analytics.appsflyer.EmptyConversionListener> emptyConversionListenerProvider;

        private Provider<analytics.appsflyer.AppsFlyerAnalyst> appsFlyerAnalystProvider;

        private Provider<app.auth5.LoginStateStore> loginStateStoreProvider;

        private Provider<LoginStateSaver> loginStateSaverProvider;

        private Provider<auth.AuthRepository> authRepositoryProvider;

        private Provider<FirebaseIdProvider> firebaseIdProvider;

        private Provider<profile.ProfileRepository> profileDaoProvider;

        private Provider<app.preferences.ProfileRepository> localProfileDataSourceProvider;

        private Provider<app.network5.UserApi> userApiProvider;

        private Provider<app.profile2.ProfileRepository> remoteProfileDataSourceProvider;

        private Provider<app.profile.data.UserProfileRepository> userProfileRepositoryProvider;

        private Provider<analytics.inhouse.InhouseAnalyst> inhouseAnalystProvider;

        private Provider<Analyst> analystProvider;

        private Provider<app.tracking2.ValueHolder> valueHolderProvider;

        private Provider<EventLogger> purchaseLoggerProvider;

        private Provider<PushAnalytics> pushAnalyticsProvider;

        private Provider<GeofenceAnalytics> geofenceAnalyticsProvider;

        private Provider<UnsubscribePushProvider> unsubscribePushProvider;

        private Provider<NotificationHelper> notificationHelperProvider;

        private Provider<DeviceTokenRegistration> deviceTokenRegistrationProvider;

        private Provider<TokenProvider> tokenProvider;

        private Provider<app.preferences.VersionCodeStore> versionCodeStoreProvider;

        private Provider<premium.PremiumStorage> premiumStorageProvider;

        private Provider<app.profile.data.PremiumRepository> premiumRepositoryProvider;

        private Provider<app.purchase2.PurchaseStore> purchaseStoreProvider;

        private Provider<ProfileFlagSync> profileFlagSyncProvider;

        private Provider<app.api.GroupApi> groupApiProvider;

        private Provider<app.groups5.GroupRepository> remoteGroupsDataSourceProvider;

        private Provider<app.groups4.GroupsRepository> groupsDaoProvider;

        private Provider<app.places7.GroupRepository> localGroupsDataSourceProvider;

        private Provider<app.groups4.PlacesRepository> placesDaoProvider;

        private Provider<app.places7.PlaceRepository> localPlaceRepositoryProvider;

        private Provider<app.places7.ActiveGroupStorage> activeGroupStorageProvider;

        private Provider<app.groups.data.GroupRepository> groupRepositoryProvider;

        private Provider<app.groups.SelectGroupById> selectGroupByIdProvider;

        private Provider<app.groups.SelectActiveGroupUseCase> selectActiveGroupUseCaseProvider;

        private Provider<app.groups.GetActiveGroup> getActiveGroupProvider;

        private Provider<app.groups.GetActiveGroupId> getActiveGroupIdProvider;

        private Provider<app.groups.ObserveActiveGroupUseCase> observeActiveGroupUseCaseProvider;

        private Provider<app.groups.OtherGroupMembersProvider> otherGroupMembersProvider;

        private Provider<app.api.PlaceApi> placeApiProvider;

        private Provider<app.groups5.PlaceRepository> remotePlaceRepositoryProvider;

        private Provider<app.groups.data.PlaceRepository> placeRepositoryProvider;

        private Provider<app.groups.GetPlaceById> getPlaceByIdProvider;

        private Provider<CachedProfileProvider> cachedProfileProvider;

        private Provider<PlaceArrivalNotifier> placeArrivalNotifierProvider;

        private Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;

        private Provider<ActiveGroupPremium> activeGroupPremiumProvider;

        private Provider<app.network.GroupLocationApi> groupLocationApiProvider;

        private Provider<app.data.GroupLocationStore> groupLocationStoreProvider;

        private Provider<app.location6.GroupLocationRepository> groupLocationRepositoryProvider;

        private Provider<app.location2.LocationGroupRepository> locationGroupRepositoryProvider;

        private Provider<SyncGroupLocations> syncGroupLocationsProvider;

        private Provider<app.data.GroupAddressStore> groupAddressStoreProvider;

        private Provider<app.location6.LocationHistoryRepository> locationHistoryRepositoryProvider;

        private Provider<app.location2.HistoryRepository> historyRepositoryProvider;

        private Provider<ClearActiveGroupHistory> clearActiveGroupHistoryProvider;

        private Provider<app.drivemode4.DriveModeSettings> driveModeSettingsProvider;

        private Provider<app.playback.PlayerControls> playerControlsProvider;

        private Provider<MaxSpeedLoader> maxSpeedLoaderProvider;

        private Provider<EnableFeatureUseCase> enableFeatureUseCaseProvider;

        private Provider<ProgressView> progressViewProvider;

        private Provider<app.drivemode4.TrackedTime> trackedTimeProvider;

        private Provider<PlaybackProgress> playbackProgressProvider;

        private Provider<LocationPermissionState> locationPermissionStateProvider;

        private Provider<app.location4.GeofenceRegistrar> geofenceRegistrarProvider;

        private Provider<DriveModeLocationUpdater> driveModeLocationUpdaterProvider;

        private Provider<DriveModeController> driveModeControllerProvider;

        private Provider<DriveModeFeatureProvider> driveModeFeatureProvider;

        private Provider<LocationSyncUseCase> locationSyncUseCaseProvider;

        private Provider<GroupsWithPlacesLoader> groupsWithPlacesLoaderProvider;

        private Provider<SpeedingAlertUseCase> speedingAlertUseCaseProvider;

        private Provider<HardBrakingCheckUseCase> hardBrakingCheckUseCaseProvider;

        private Provider<PhoneUsageAlertUseCase> phoneUsageAlertUseCaseProvider;

        private Provider<MaxSpeedProvider> maxSpeedProvider;

        private Provider<com.google.android.gms.location.LocationCallback> locationCallbackProvider;

        private Provider<BroadcastReceiver> screenReceiverProvider;

        private Provider<LocationRequestFactory> locationRequestFactoryProvider;

        private Provider<LocationCleanup> locationCleanupProvider;

        private Provider<ShouldPushBatteryCheck> shouldPushBatteryCheckProvider;

        private Provider<BatteryLevelPusher> batteryLevelPusherProvider;

        private Provider<SaveLocationsWithBattery> saveLocationsWithBatteryProvider;

        private Provider<LocationBatteryUpdater> locationBatteryUpdaterProvider;

        private Provider<LocationFeatureProvider> locationFeatureProvider;

        private Provider<PushEventListener> pushEventListenerProvider;

        private Provider<purchase.analytics.PurchaseAnalyst> purchaseAnalystProvider;

        private Provider<app.analytics4.PurchaseEventLogger> purchaseEventLoggerProvider;

        private Provider<auth.SessionState> sessionStateProvider;

        private Provider<app.analytics5.IaAnalytics> iaAnalyticsProvider;

        private Provider<app.billing.Purchaser> purchaserProvider;

        private Provider<app.flowcontrol.FlowControllerStorage> flowControllerStorageProvider;

        private Provider<app.invite7.InviteApi> inviteApiProvider;

        private Provider<app.location2.LocationCache> locationCacheProvider;

        private Provider<app.location2.RefreshTrigger> refreshTriggerProvider;

        private Provider<com.dradario.familytracker.common.network.receiver.NetworkChangeReceiver> networkChangeReceiverProvider;

        private Provider<app.signal.RefreshSignal> refreshSignalProvider;

        private Provider<app.trigger.Trigger> purchaseCompleteTriggerProvider;

        private Provider<app.trigger.PurchaseFlow> purchaseFlowProvider;

        private Provider<pushpermission.PushRequestPermissionResultHandler> pushRequestPermissionResultHandlerProvider;

        private Provider<app.deeplink.LinkHandler> linkHandlerProvider;

        private Provider<app.location2.MapTypeRepository> mapTypeRepositoryProvider;

        /**
         * NavigationModule's bindings are @Singleton: the app keeps one router, and every activity
         * component reads these, so its navigator attaches to the holder the promo handlers use.
         */
        private final app.di4.NavigationModule navigationModule = new app.di4.NavigationModule();

        Provider<app.flow.FlowNavigator> flowNavigatorProvider;

        Provider<app.flow.ScreenRouting> screenRoutingProvider;

        Provider<com.github.terrakok.cicerone.NavigatorHolder> navigatorHolderProvider;

        Provider<app.flow.NavigatorHolder> flowNavigatorHolderProvider;

        /**
         * The activity that app-wide objects act on (the in-app review promo): the activity component
         * built last points it at its activity.
         */
        final app.activity.ActivityHost activityHost = new app.activity.ActivityHost() {
            private androidx.fragment.app.FragmentActivity activity;

            @Override
            public androidx.fragment.app.FragmentActivity getActivity() {
                return activity;
            }

            @Override
            public void setActivity(androidx.fragment.app.FragmentActivity activity) {
                this.activity = activity;
            }
        };

        private final app.di4.PromoModule promoModule = new app.di4.PromoModule();

        private Provider<app.promo8.OrganicInstallAttribute> organicInstallAttributeProvider;

        private Provider<app.promo5.ConfigHelper> configHelperProvider;

        private Provider<app.promo8.FeatureProvider> featureProviderProvider;

        private Provider<app.promo8.PromoFeatureRepository> promoFeatureRepositoryProvider;

        private Provider<app.common.AttributionSetupAction> attributionSetupActionProvider;

        private Provider<app.billing2.BillingManager> billingManagerProvider;

        private Provider<com.google.android.libraries.places.api.net.PlacesClient> placesClientProvider;

        private Provider<app.network.PlacesApi> placesApiProvider;

        /**
         * Keeps the first instance that the given provider builds.
         */
        private static <T> Provider<T> scoped(Provider<T> provider) {
            return DoubleCheck.provider(provider);
        }

        private AppComponentImpl(App app, AppModule2 appModule, DataModule dataModule,
                DataModule2 dataModule2, PushModule pushModule) {
            this.application = app;
            this.appModule = appModule;
            this.dataModule = dataModule;
            this.dataModule2 = dataModule2;
            this.pushModule = pushModule;
            initialize();
            initializeAnalytics();
            initializeGroups();
            initializeDriveMode();
            initializeServices();
            initializePromo();
        }

        /**
         * The promo config (ConfigHelper) is app-wide, as AppComponent exposes its features; its
         * promo handlers navigate with the app's router and show the review on the current activity.
         * The store's billing manager and the Places client are built on first use.
         */
        private void initializePromo() {
            this.flowNavigatorProvider = scoped(navigationModule::provideRouter);
            this.screenRoutingProvider = scoped(navigationModule::provideCicerone);
            this.navigatorHolderProvider = scoped(navigationModule::provideNavigatorHolder);
            this.flowNavigatorHolderProvider = scoped(navigationModule::provideNavigatorHolderOverlay);
            Provider<app.premium2.PremiumPromoController> premiumPromo = () -> promoModule.providePremiumPromoController(
                    flowControllerStorageProvider.get(), flowNavigatorProvider.get(), app.di4.SingletonModule.INSTANCE.provideAssetLoader(),
                    profileFlagSyncProvider.get(), new app.di9.ProfileProgressStateSupplier(premiumRepositoryProvider.get()),
                    promoModule.providePremiumPromoShowResolver(new app.unsubscribe.UnsubscribeOfferShowingProvider(contextProvider.get())),
                    activeGroupPremiumProvider.get());
            Provider<app.premium2.SuperPremiumPromoController> superPremiumPromo = () -> promoModule.provideSuperPremiumPromoController(
                    flowControllerStorageProvider.get(), flowNavigatorProvider.get(), app.di4.SingletonModule.INSTANCE.provideAssetLoader(),
                    profileFlagSyncProvider.get(), new app.di9.ProfileProgressStateSupplier(premiumRepositoryProvider.get()),
                    checkSuperPremiumSubscriptionProvider.get());
            Provider<app.nps.NpsScoreFlow> npsScoreFlow = () -> promoModule.provideNpsScoreFlow(
                    flowControllerStorageProvider.get(), flowNavigatorProvider.get(), app.di4.SingletonModule.INSTANCE.provideRetryPolicy(),
                    new app.rating2.ShouldShowRatingUseCase(new app.common.SessionCountProvider(userSessionManagerProvider.get()),
                            new app.groups.AccountStore(getActiveGroupProvider.get())));
            Provider<app.billing.PremiumStatusTracker> premiumStatusTracker = () -> new app.billing.PremiumStatusTracker(
                    new app.limits.ObservePremiumStatus(new app.di9.ProfileStreamProvider(userProfileRepositoryProvider.get())),
                    new app.limits.SkuPurchaseUseCase(purchaseFlowProvider.get()), purchaserProvider.get());
            this.organicInstallAttributeProvider = scoped(promoModule::provideOrganicInstallAttribute);
            this.configHelperProvider = scoped(() -> promoModule.providePromoConfigHelper(applicationProvider.get(),
                    analystProvider.get(), promoAnalyticsListenerProvider.get(), appModule.provideRouter(), premiumPromo.get(),
                    superPremiumPromo.get(),
                    promoModule.provideInAppReviewFlow(activityHost, promoModule.provideReviewAlertAnalytics(analystProvider.get())),
                    npsScoreFlow.get(), promoModule.provideAbSegmentTracker(userPropertyTrackerProvider.get()),
                    premiumStatusTracker.get(), purchaserProvider.get(), organicInstallAttributeProvider.get(),
                    pushRequestPermissionResultHandlerProvider.get()));
            this.featureProviderProvider = scoped(() -> promoModule.provideFeatureProvider(configHelperProvider.get()));
            this.promoFeatureRepositoryProvider = scoped(() -> promoModule.providePromoFeatureRepository(featureProviderProvider.get()));
            this.attributionSetupActionProvider = () -> promoModule.provideAttributionSetupAction(attributionDataSourceProvider.get(),
                    promoModule.provideLoadingUseCase(configHelperProvider.get()),
                    promoModule.provideStoreOrganicInstallUseCase(organicInstallAttributeProvider.get()));
            this.billingManagerProvider = scoped(() -> {
                app.purchase.sdk.PurchaseSdkConfig config = new app.purchase.sdk.PurchaseSdkConfig();
                config.initialize(applicationProvider.get());
                return new billing.Purchase(applicationProvider.get(), app.billing.PublicKeyParts.getPart(), false, config).getBillingManager();
            });
            // The Places key is read from the setting places.api.key (Base64, as providePlacesClient
            // takes it); the tree holds none.
            this.placesClientProvider = scoped(() -> app.di.module.PlacesModule.INSTANCE.providePlacesClient(
                    System.getProperty("places.api.key", ""), contextProvider.get()));
            this.placesApiProvider = scoped(() -> app.di.module.PlacesModule.INSTANCE.providePlacesApi(
                    app.di.module.PlacesModule.INSTANCE.provideGeocodingApi(retrofitProvider.get()), placesClientProvider.get()));
        }

        /**
         * The application, the database, the HTTP stack and the stores kept in preferences. A
         * factory takes the providers it is given at this point, so each provider is assigned
         * before the line that passes it on.
         */
        private void initialize() {
            this.contextProvider = ContextFactory.create(appModule);
            this.applicationProvider = ApplicationFactory.create(appModule);
            this.consentManagerProvider = app.di4.SettingsFactory.create(appModule);
            this.trackerDatabaseProvider = DoubleCheck.provider(ProvideTrackerDatabaseFactory.create(contextProvider));
            this.placeActionQueueProvider = DoubleCheck.provider(ProvideDatabaseDaoFactory.create(dataModule, trackerDatabaseProvider));
            this.gsonProvider = DoubleCheck.provider(ProvideGsonFactory.getInstance());
            this.httpLoggingInterceptorProvider = ProvideLoggingInterceptorFactory.getInstance();
            this.errorResponseInterceptorProvider = () -> NetworkModule.INSTANCE.provideErrorResponseInterceptor();
            this.networkConnectivityCheckerProvider = DoubleCheck.provider(ProvideConnectivityFactory.create(contextProvider));
            this.networkStateInterceptorProvider = ProvideMessageFactory.create(networkConnectivityCheckerProvider);
            this.accountTokenManagerProvider = ConnectionFactory.create(appModule, contextProvider);
            this.authTokenInterceptorProvider = AuthTokenInterceptorFactory.create(accountTokenManagerProvider);
            // Two clients: the REST API's carries the auth token; the one that fetches the token
            // does not.
            this.authenticatedHttpClientProvider = DoubleCheck.provider(ProvideOkHttpClientFactory.create(httpLoggingInterceptorProvider, authTokenInterceptorProvider, errorResponseInterceptorProvider, networkStateInterceptorProvider));
            this.httpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(httpLoggingInterceptorProvider, errorResponseInterceptorProvider, networkStateInterceptorProvider));
            this.retrofitProvider = DoubleCheck.provider(ProvideRetrofitFactory.create(authenticatedHttpClientProvider, gsonProvider));
            this.authApiServiceProvider = DoubleCheck.provider(AuthApiServiceFactory.create(httpClientProvider, gsonProvider));
            this.drivingApiProvider = DoubleCheck.provider(ProvideUserFactory.create(pushModule, retrofitProvider));
            this.fcmTokenServiceProvider = DoubleCheck.provider(ProvideStatusFactory.create(pushModule, drivingApiProvider));
            this.handleNotificationActionProvider = scoped(() -> ProvideHandleNotificationActionFactory.provide(dataModule, fcmTokenServiceProvider.get()));
            this.notificationWorkFactoryProvider = scoped(() -> ProvideMessagingFactory.provideMessaging(pushModule));
            this.batteryPushStorageProvider = DoubleCheck.provider(app.di4.DatabaseFactory.create(dataModule2, contextProvider));
            this.batteryLevelProvider = DoubleCheck.provider(FileStoreFactory.create(dataModule2, contextProvider));
            this.locationFeatureStorageProvider = DoubleCheck.provider(ProvideLocationFeatureStorageFactory.create(dataModule2, contextProvider));
            this.driveModeFeatureStorageProvider = DoubleCheck.provider(ContextHelperFactory.create(dataModule2, contextProvider));
            this.fusedLocationClientProvider = app.di4.LocationClientFactory.create(dataModule2, contextProvider);
            this.distanceCalculatorProvider = DistanceCalculatorFactory.create(dataModule2);
            this.locationHistoryProcessorProvider = ProvideEventFactory.create(dataModule2, distanceCalculatorProvider);
            this.locationHistoryApiProvider = DoubleCheck.provider(LocationHistoryApiFactory.create(dataModule2, retrofitProvider));
            this.pendingLocationStoreProvider = DoubleCheck.provider(ProvideDeviceStoreFactory.create(dataModule2, trackerDatabaseProvider));
            this.localLocationRepositoryProvider = DoubleCheck.provider(ProvideTrackingFactory.create(dataModule2, pendingLocationStoreProvider));
            this.locationUploadApiProvider = DoubleCheck.provider(ProvideLogFactory.create(dataModule2, locationHistoryApiProvider));
            // No factory: DataModule2 builds this source over the location store of the database.
            this.debugPlaceRepositoryProvider = scoped(() -> dataModule2.provideGroupLocalDataSource(dataModule2.provideGroupDao(trackerDatabaseProvider.get())));
            this.locationSyncRepositoryProvider = DoubleCheck.provider(ProvideRepositoryFactory2.create(dataModule2, localLocationRepositoryProvider, locationUploadApiProvider, debugPlaceRepositoryProvider));
            this.getCurrentLocationUseCaseProvider = GetCurrentLocationUseCaseFactory.create(locationSyncRepositoryProvider);
            this.locationPendingIntentProvider = scoped(() -> dataModule2.provideLocationPendingIntentProvider());
            this.locationUpdatesManagerProvider = DoubleCheck.provider(ProvideLocationServiceFactory.create(dataModule2, contextProvider, locationPendingIntentProvider, fusedLocationClientProvider));
        }

        /**
         * The Analyst and what it is built from: the vendor analysts, the user properties, the web
         * login and the user profile that the in-house analyst reads its id from.
         */
        private void initializeAnalytics() {
            this.amplitudeTrackerProvider = scoped(() -> AnalyticsModule.INSTANCE.provideAmplitudeAnalyst(applicationProvider.get(), consentManagerProvider.get()));
            this.userPropertyTrackerProvider = scoped(() -> AnalyticsModule.INSTANCE.provideAmplitudeAnalytics(amplitudeTrackerProvider.get()));
            this.userTagTrackerProvider = scoped(() -> AnalyticsModule.INSTANCE.providePushwooshAnalytics());
            this.analyticsEventsProvider = scoped(() -> AnalyticsModule.INSTANCE.provideUserPropertiesDataSource(userPropertyTrackerProvider.get(), userTagTrackerProvider.get()));
            // The counts are written by the group repository and read by the analyst, so one
            // instance serves both.
            this.groupStatsProvider = scoped(() -> AnalyticsModule.INSTANCE.provideGroupsParamsProvider());
            this.userSessionManagerProvider = () -> appModule.provideUserSessionManager();
            this.promoAnalyticsListenerProvider = scoped(() -> AnalyticsModule.INSTANCE.providePromoAnalyticsListener());
            this.appsFlyerDeepLinkListenerProvider = scoped(() -> AnalyticsModule.INSTANCE.provideAppsFlyerListener());
            this.firebaseAnalystProvider = scoped(() -> AnalyticsModule.INSTANCE.provideFirebaseAnalyst(applicationProvider.get(), consentManagerProvider.get()));
            this.facebookAnalystProvider = scoped(() -> AnalyticsModule.INSTANCE.provideFacebookAnalyst(applicationProvider.get(), consentManagerProvider.get()));
            this.attributionDataSourceProvider = scoped(() -> AnalyticsModule.INSTANCE.provideAppDataSource(applicationProvider.get()));
            this.progressRepositoryProvider = DoubleCheck.provider(BroadcastFactory.create(contextProvider));
            this.trackerConversionListenerProvider = scoped(() -> AnalyticsModule.INSTANCE.provideAttributionTracker(attributionDataSourceProvider.get(), amplitudeTrackerProvider.get(), progressRepositoryProvider.get()));
            this.emptyConversionListenerProvider = () -> AnalyticsModule.INSTANCE.provideConversionListener(trackerConversionListenerProvider.get());
            this.appsFlyerAnalystProvider = scoped(() -> AnalyticsModule.INSTANCE.provideAppsFlyerAnalyst(applicationProvider.get(), consentManagerProvider.get(), emptyConversionListenerProvider.get()));
            this.loginStateStoreProvider = DoubleCheck.provider(ApplicationServiceFactory.create(applicationProvider));
            this.loginStateSaverProvider = () -> new LoginStateSaver(loginStateStoreProvider.get());
            // AppModule casts this repository to AuthRepositoryImpl and links the login manager to
            // it, so every consumer must see the same instance.
            this.authRepositoryProvider = DoubleCheck.provider(RepoMapperFactory.create(loginStateSaverProvider));
            this.firebaseIdProvider = MapperFactory.create(authRepositoryProvider);
            this.profileDaoProvider = () -> app.di.module.DataModule.INSTANCE.provideProfileDao(trackerDatabaseProvider.get());
            this.localProfileDataSourceProvider = scoped(() -> app.di.module.DataModule.INSTANCE.provideProfileRepository(profileDaoProvider.get()));
            this.userApiProvider = scoped(() -> app.di.module.DataModule.INSTANCE.provideUserApi(retrofitProvider.get()));
            this.remoteProfileDataSourceProvider = scoped(() -> app.di.module.DataModule.INSTANCE.provideUserRemoteDataSource(userApiProvider.get(), contextProvider.get()));
            this.userProfileRepositoryProvider = scoped(() -> app.di.module.DataModule.INSTANCE.provideUserProfileRepository(localProfileDataSourceProvider.get(), remoteProfileDataSourceProvider.get(), firebaseIdProvider.get()));
            this.inhouseAnalystProvider = scoped(() -> AnalyticsModule.INSTANCE.provideInhouseAnalyst(applicationProvider.get(), userProfileRepositoryProvider.get()));
            // provideAnalyst initializes the consent manager with the analyst it builds, so it must
            // run once.
            // The analyst starts disabled; the consent manager turns it on once the user allows analytics.
            this.analystProvider = scoped(() -> {
                Analyst analyst = AnalyticsModule.INSTANCE.provideAnalyst(userSessionManagerProvider.get(), authRepositoryProvider.get(), promoAnalyticsListenerProvider.get(), consentManagerProvider.get(), appsFlyerDeepLinkListenerProvider.get(), userPropertyTrackerProvider.get(), firebaseAnalystProvider.get(), appsFlyerAnalystProvider.get(), inhouseAnalystProvider.get(), facebookAnalystProvider.get(), userTagTrackerProvider.get(), groupStatsProvider.get());
                consentManagerProvider.get().setAnalyst(analyst);
                return analyst;
            });
            this.valueHolderProvider = scoped(() -> AnalyticsModule.INSTANCE.provideScreenAnalytics(userPropertyTrackerProvider.get()));
            this.purchaseLoggerProvider = DoubleCheck.provider(GatewayFactory.create(analystProvider, valueHolderProvider));
            this.pushAnalyticsProvider = DoubleCheck.provider(ProvideTrackerFactory.create(analyticsEventsProvider, analystProvider));
            this.geofenceAnalyticsProvider = DoubleCheck.provider(ProvideStorageFactory.create(dataModule, analystProvider));
            this.unsubscribePushProvider = () -> new UnsubscribePushProvider(contextProvider.get());
            this.notificationHelperProvider = DoubleCheck.provider(ProvidePushServiceFactory.create(pushModule, contextProvider, pushAnalyticsProvider, unsubscribePushProvider));
            this.deviceTokenRegistrationProvider = scoped(() -> ProvideMapperFactory.provide(pushModule, userProfileRepositoryProvider.get()));
            this.tokenProvider = scoped(() -> NetworkModule.INSTANCE.provideSessionRepository(authApiServiceProvider.get(), firebaseIdProvider.get()));
            this.versionCodeStoreProvider = DoubleCheck.provider(AdapterFactory.create(contextProvider));
            this.premiumStorageProvider = DoubleCheck.provider(NotifierFactory.create(contextProvider));
            this.premiumRepositoryProvider = DoubleCheck.provider(SyncServiceFactory.create(progressRepositoryProvider, versionCodeStoreProvider, premiumStorageProvider));
            this.purchaseStoreProvider = DoubleCheck.provider(FileStorageFactory.create(contextProvider));
            this.profileFlagSyncProvider = () -> new ProfileFlagSync(premiumRepositoryProvider.get(), analyticsEventsProvider.get());
        }

        /**
         * Groups, places, the active group and the location and history data of the group.
         */
        private void initializeGroups() {
            this.groupApiProvider = scoped(() -> app.di.module.GroupsModule.INSTANCE.provideGroupApi(retrofitProvider.get()));
            this.remoteGroupsDataSourceProvider = scoped(() -> app.di.module.GroupsModule.INSTANCE.provideRemoteGroupsDataSource(contextProvider.get(), groupApiProvider.get(), profileDaoProvider.get()));
            this.groupsDaoProvider = () -> app.di.module.GroupsModule.INSTANCE.provideGroupsRepository(trackerDatabaseProvider.get());
            this.localGroupsDataSourceProvider = scoped(() -> app.di.module.GroupsModule.INSTANCE.provideGroupRepository(groupsDaoProvider.get()));
            this.placesDaoProvider = DoubleCheck.provider(ProvidePlacesRepositoryFactory.create(dataModule, trackerDatabaseProvider));
            this.localPlaceRepositoryProvider = DoubleCheck.provider(RepositoryFactory.create(dataModule, placesDaoProvider));
            this.activeGroupStorageProvider = scoped(() -> app.di.module.GroupsModule.INSTANCE.provideActiveGroupStorage(contextProvider.get()));
            this.groupRepositoryProvider = scoped(() -> app.di.module.GroupsModule.INSTANCE.provideGroupsManager(remoteGroupsDataSourceProvider.get(), localGroupsDataSourceProvider.get(), localPlaceRepositoryProvider.get(), analyticsEventsProvider.get(), activeGroupStorageProvider.get(), groupStatsProvider.get()));
            this.selectGroupByIdProvider = NetworkStateFactory.create(groupRepositoryProvider);
            this.selectActiveGroupUseCaseProvider = ParserStateFactory.create(groupRepositoryProvider, selectGroupByIdProvider);
            this.getActiveGroupProvider = SessionStateFactory.create(groupRepositoryProvider, selectActiveGroupUseCaseProvider);
            this.getActiveGroupIdProvider = ModelFactory.create(getActiveGroupProvider);
            this.observeActiveGroupUseCaseProvider = ScreenStateFactory.create(groupRepositoryProvider, selectActiveGroupUseCaseProvider);
            this.otherGroupMembersProvider = ConfigSessionFactory.create(getActiveGroupProvider, userProfileRepositoryProvider);
            this.placeApiProvider = DoubleCheck.provider(ProvidePlaceApiFactory.create(dataModule, retrofitProvider));
            this.remotePlaceRepositoryProvider = DoubleCheck.provider(ChannelFactory.create(dataModule, placeApiProvider));
            this.placeRepositoryProvider = DoubleCheck.provider(app.di4.ViewModelFactory.create(dataModule, remotePlaceRepositoryProvider, localPlaceRepositoryProvider));
            this.getPlaceByIdProvider = UserRecordFactory.create(placeRepositoryProvider);
            this.cachedProfileProvider = () -> new CachedProfileProvider(userProfileRepositoryProvider.get());
            this.placeArrivalNotifierProvider = () -> new PlaceArrivalNotifier(getPlaceByIdProvider.get(), otherGroupMembersProvider.get(), cachedProfileProvider.get(), notificationHelperProvider.get());
            this.checkSuperPremiumSubscriptionProvider = () -> new CheckSuperPremiumSubscription(purchaseStoreProvider.get());
            this.activeGroupPremiumProvider = () -> new ActiveGroupPremium(checkSuperPremiumSubscriptionProvider.get(), getActiveGroupProvider.get());
            this.groupLocationApiProvider = scoped(() -> app.di.module.GroupsModule.INSTANCE.provideGroupLocationApi(locationHistoryApiProvider.get()));
            this.groupLocationStoreProvider = () -> app.di.module.GroupsModule.INSTANCE.provideGroupLocationStore(trackerDatabaseProvider.get());
            this.groupLocationRepositoryProvider = scoped(() -> app.di.module.GroupsModule.INSTANCE.provideGroupLocationRepository(groupLocationStoreProvider.get()));
            this.locationGroupRepositoryProvider = scoped(() -> app.di.module.GroupsModule.INSTANCE.provideLocationGroupRepository(groupLocationApiProvider.get(), groupLocationRepositoryProvider.get()));
            this.syncGroupLocationsProvider = TripleProviderFactory.create(locationGroupRepositoryProvider, groupRepositoryProvider, selectActiveGroupUseCaseProvider);
            this.groupAddressStoreProvider = TrackerDaoFactory2.create(trackerDatabaseProvider);
            // No factories: PlacesDataModule builds the history sources directly.
            this.locationHistoryRepositoryProvider = scoped(() -> PlacesDataModule.INSTANCE.provideLocationHistoryRepository(groupAddressStoreProvider.get()));
            this.historyRepositoryProvider = scoped(() -> PlacesDataModule.INSTANCE.provideHistoryRepository(locationHistoryRepositoryProvider.get(), groupLocationApiProvider.get()));
            this.clearActiveGroupHistoryProvider = PairProviderFactory.create(historyRepositoryProvider, getActiveGroupIdProvider);
        }

        /**
         * Drive mode, location tracking and the battery and location use cases built on them.
         */
        private void initializeDriveMode() {
            this.driveModeSettingsProvider = DoubleCheck.provider(app.di.module.StorageFactory.create(contextProvider));
            this.playerControlsProvider = DoubleCheck.provider(SyncFactory.create(driveModeSettingsProvider));
            this.maxSpeedLoaderProvider = () -> new MaxSpeedLoader(playerControlsProvider.get());
            this.enableFeatureUseCaseProvider = () -> new EnableFeatureUseCase(playerControlsProvider.get());
            // DriveModeWorker and the stopper read one drive-mode status.
            this.progressViewProvider = DoubleCheck.provider(app.di5.CacheFactory.create(maxSpeedLoaderProvider));
            // The tracked time that PlaybackProgress writes is the one phone-usage alerts read.
            this.trackedTimeProvider = DoubleCheck.provider(app.di5.ProviderSingletonFactory.create());
            this.playbackProgressProvider = DoubleCheck.provider(app.di5.StoreFactory.create(trackedTimeProvider));
            // One permission state: a grant from any prompt reaches the map, and each placement asks once.
            this.locationPermissionStateProvider = DoubleCheck.provider(() -> new LocationPermissionState(contextProvider.get(), progressRepositoryProvider.get()));
            // The geofences' transitions go to GeofencingBroadcastReceiver, the location updates to their own receiver.
            this.geofenceRegistrarProvider = DoubleCheck.provider(GeofenceRegistrarFactory.create(dataModule2, contextProvider, placeRepositoryProvider, observeActiveGroupUseCaseProvider, app.location4.GeofencePendingIntentProvider::new));
            this.driveModeLocationUpdaterProvider = () -> new DriveModeLocationUpdater(premiumRepositoryProvider.get(), locationPermissionStateProvider.get(), locationUpdatesManagerProvider.get(), geofenceRegistrarProvider.get(), locationFeatureStorageProvider.get(), maxSpeedLoaderProvider.get());
            // The controller's subject is what DriveModeWorker listens to, so it is kept.
            this.driveModeControllerProvider = DoubleCheck.provider(app.di5.SettingsFactory.create(enableFeatureUseCaseProvider, driveModeLocationUpdaterProvider));
            this.driveModeFeatureProvider = () -> new DriveModeFeatureProvider(driveModeFeatureStorageProvider.get());
            this.locationSyncUseCaseProvider = () -> new LocationSyncUseCase(batteryLevelProvider.get(), locationSyncRepositoryProvider.get(), userProfileRepositoryProvider.get());
            this.groupsWithPlacesLoaderProvider = () -> new GroupsWithPlacesLoader(selectActiveGroupUseCaseProvider.get(), localGroupsDataSourceProvider.get(), localPlaceRepositoryProvider.get());
            this.speedingAlertUseCaseProvider = () -> new SpeedingAlertUseCase(playerControlsProvider.get(), new LastMaxSpeedTimeProvider(driveModeSettingsProvider.get()), new SaveMaxSpeedTimeUseCase(driveModeSettingsProvider.get()), drivingApiProvider.get());
            this.hardBrakingCheckUseCaseProvider = () -> new HardBrakingCheckUseCase(playerControlsProvider.get(), drivingApiProvider.get());
            this.phoneUsageAlertUseCaseProvider = () -> new PhoneUsageAlertUseCase(playerControlsProvider.get(), playbackProgressProvider.get(), drivingApiProvider.get());
            this.maxSpeedProvider = () -> new MaxSpeedProvider(playerControlsProvider.get());
            // Updates are requested with this callback and receiver and removed with them again,
            // so both are kept.
            this.locationCallbackProvider = DoubleCheck.provider(app.di5.LocationClientFactory.create(locationSyncUseCaseProvider, groupsWithPlacesLoaderProvider, locationHistoryProcessorProvider, getCurrentLocationUseCaseProvider, driveModeFeatureProvider, speedingAlertUseCaseProvider, hardBrakingCheckUseCaseProvider, phoneUsageAlertUseCaseProvider, maxSpeedProvider));
            this.screenReceiverProvider = DoubleCheck.provider(app.di5.ReceiverFactory.create());
            this.locationRequestFactoryProvider = () -> new LocationRequestFactory(contextProvider.get(), fusedLocationClientProvider.get(), locationCallbackProvider.get(), driveModeFeatureProvider.get(), screenReceiverProvider.get());
            this.locationCleanupProvider = () -> new LocationCleanup(contextProvider.get(), fusedLocationClientProvider.get(), locationCallbackProvider.get(), screenReceiverProvider.get());
            this.shouldPushBatteryCheckProvider = () -> new ShouldPushBatteryCheck(batteryLevelProvider.get(), batteryPushStorageProvider.get());
            this.batteryLevelPusherProvider = () -> new BatteryLevelPusher(batteryLevelProvider.get(), batteryPushStorageProvider.get());
            this.saveLocationsWithBatteryProvider = () -> new SaveLocationsWithBattery(batteryLevelProvider.get(), locationSyncRepositoryProvider.get(), userProfileRepositoryProvider.get());
            this.locationBatteryUpdaterProvider = () -> new LocationBatteryUpdater(locationSyncRepositoryProvider.get(), batteryLevelProvider.get());
            this.locationFeatureProvider = () -> new LocationFeatureProvider(locationFeatureStorageProvider.get());
            // The only PushEventListener in the tree.
            this.pushEventListenerProvider = () -> new UnsubscribeNotificationScheduler(contextProvider.get(), notificationWorkFactoryProvider.get());
        }

        /**
         * What the activity component reads from here: purchases, invites, the map's data
         * sources, the network receiver and the link and permission handlers. The ones that keep
         * listeners or state between calls are kept.
         */
        private void initializeServices() {
            this.purchaseAnalystProvider = scoped(() -> AnalyticsModule.INSTANCE.providePurchaseAnalyst(applicationProvider.get(), analystProvider.get(), valueHolderProvider.get()));
            this.purchaseEventLoggerProvider = scoped(() -> AnalyticsModule.INSTANCE.providePurchaseAnalyticsTracker(purchaseAnalystProvider.get(), analystProvider.get()));
            this.sessionStateProvider = scoped(() -> app.di.module.WebLoginModule.INSTANCE.provideSessionState(applicationProvider.get()));
            this.iaAnalyticsProvider = scoped(() -> AnalyticsModule.INSTANCE.provideStoreAnalytics(applicationProvider.get(), purchaseAnalystProvider.get()));
            this.purchaserProvider = DoubleCheck.provider(app.di.module.AppServicesFactory.create(applicationProvider, iaAnalyticsProvider, sessionStateProvider));
            this.flowControllerStorageProvider = DoubleCheck.provider(app.di4.FlowControllerStorageFactory.create(appModule));
            this.inviteApiProvider = DoubleCheck.provider(app.di.module.AccountApiFactory.create(retrofitProvider));
            this.locationCacheProvider = DoubleCheck.provider(app.di.module.SettingsFactory2.create());
            this.refreshTriggerProvider = DoubleCheck.provider(app.di.module.ClockFactory2.create());
            this.networkChangeReceiverProvider = DoubleCheck.provider(app.di4.ProvideNetworkReceiverFactory.getInstance());
            this.refreshSignalProvider = DoubleCheck.provider(app.di.module.ClockFactory.create());
            this.purchaseCompleteTriggerProvider = DoubleCheck.provider(app.di.module.NetworkConfigFactory.create());
            this.purchaseFlowProvider = () -> app.di.module.PurchaseModule.INSTANCE.providePurchaseFlow(purchaserProvider.get(),
                    app.di.module.PurchaseModule.INSTANCE.providePurchasesRemoteDataSource(app.di.module.PurchaseModule.INSTANCE.providePurchaseApiService(retrofitProvider.get()), contextProvider.get()),
                    userProfileRepositoryProvider.get(), groupRepositoryProvider.get(), getActiveGroupProvider.get(), analyticsEventsProvider.get(),
                    purchaseCompleteTriggerProvider.get(), premiumRepositoryProvider.get(), sessionStateProvider.get(), purchaseStoreProvider.get());
            this.pushRequestPermissionResultHandlerProvider = scoped(() -> new pushpermission.PushRequestPermissionResultHandler());
            this.linkHandlerProvider = scoped(() -> appModule.providePreferencesRepository(premiumStorageProvider.get(), analystProvider.get()));
            this.mapTypeRepositoryProvider = scoped(() -> app.di.module.DataModule.INSTANCE.provideMapTypeRepository(app.di.module.DataModule.INSTANCE.provideMapTypeLocalDataSource(contextProvider.get())));
        }

        @Override
        public PlaceActionQueue getVideoPlayer() {
            return placeActionQueueProvider.get();
        }

        /**
         * A new activity-component builder on each call, bound to this component.
         */
        @Override
        public InjectingActivity.ComponentBuilder getPurchaseConfig() {
            return DaggerInjectingActivity.builder().appComponent(appComponentImpl);
        }

        @Override
        public ActiveGroupPremium getLocationProvider() {
            return activeGroupPremiumProvider.get();
        }

        @Override
        public HandleNotificationAction getRemoteConfig() {
            return handleNotificationActionProvider.get();
        }

        @Override
        public app.profile.data.FcmTokenService getFeatureFlags() {
            return fcmTokenServiceProvider.get();
        }

        @Override
        public DriveModeController getNotificationManager() {
            return driveModeControllerProvider.get();
        }

        @Override
        public PushAnalytics getEventBus() {
            return pushAnalyticsProvider.get();
        }

        @Override
        public Analyst getAnalyst() {
            return analystProvider.get();
        }

        @Override
        public ShouldPushBatteryCheck getUserSession() {
            return shouldPushBatteryCheckProvider.get();
        }

        @Override
        public TokenProvider getCrashReporter() {
            return tokenProvider.get();
        }

        @Override
        public SaveLocationsWithBattery getSyncScheduler() {
            return saveLocationsWithBatteryProvider.get();
        }

        @Override
        public BatteryLevelPusher getNetworkClient() {
            return batteryLevelPusherProvider.get();
        }

        @Override
        public BatteryPushStorage getHistoryRepository() {
            return batteryPushStorageProvider.get();
        }

        @Override
        public DeviceTokenRegistration getSubscriptionManager() {
            return deviceTokenRegistrationProvider.get();
        }

        @Override
        public BatteryLevelProvider getDeviceInfo() {
            return batteryLevelProvider.get();
        }

        @Override
        public PlaceArrivalNotifier getDispatchers() {
            return placeArrivalNotifierProvider.get();
        }

        @Override
        public PushEventListener getStorageProvider() {
            return pushEventListenerProvider.get();
        }

        @Override
        public ProgressView getAdTracker() {
            return progressViewProvider.get();
        }

        @Override
        public SyncGroupLocations getLocalDatabase() {
            return syncGroupLocationsProvider.get();
        }

        @Override
        public ClearActiveGroupHistory getAuthProvider() {
            return clearActiveGroupHistoryProvider.get();
        }

        @Override
        public ProfileFlagSync getPreferencesStore() {
            return profileFlagSyncProvider.get();
        }

        @Override
        public GetCurrentLocationUseCase getClock() {
            return getCurrentLocationUseCaseProvider.get();
        }

        @Override
        public EventLogger getBillingClient() {
            return purchaseLoggerProvider.get();
        }

        @Override
        public GeofenceAnalytics getAnalyticsTracker() {
            return geofenceAnalyticsProvider.get();
        }

        @Override
        public LocationRequestFactory getLocaleProvider() {
            return locationRequestFactoryProvider.get();
        }

        @Override
        public PlaybackProgress getWorkManager() {
            return playbackProgressProvider.get();
        }

        @Override
        public DriveModeLocationUpdater getSettingsStore() {
            return driveModeLocationUpdaterProvider.get();
        }

        // ImageCache is built by its @Inject constructor; one instance for the component.
        private final imagecache.ImageCache imageCache = new imagecache.ImageCache();

        @Override
        public imagecache.ImageCache getImageCache() {
            return imageCache;
        }

        @Override
        public session.UserSessionManager getUserSessionManager() {
            return userSessionManagerProvider.get();
        }

        @Override
        public LocationFeatureProvider getAccountManager() {
            return locationFeatureProvider.get();
        }

        @Override
        public NotificationHelper getPushService() {
            return notificationHelperProvider.get();
        }

        @Override
        public LocationCleanup getAbTestManager() {
            return locationCleanupProvider.get();
        }

        @Override
        public LocationBatteryUpdater getConnectivityMonitor() {
            return locationBatteryUpdaterProvider.get();
        }

        @Override
        public LocationHistoryProcessor getAnalyticsConfig() {
            return locationHistoryProcessorProvider.get();
        }

        @Override
        public GroupsWithPlacesLoader getTimeTracker() {
            return groupsWithPlacesLoaderProvider.get();
        }

        @Override
        public Application getApplication() {
            return applicationProvider.get();
        }

        @Override
        public Context getContext() {
            return contextProvider.get();
        }

        @Override
        public app.auth4.AuthManager getAuthManager() {
            return accountTokenManagerProvider.get();
        }

        @Override
        public app.auth5.LoginStateStore getLoginStateStore() {
            return loginStateStoreProvider.get();
        }

        @Override
        public app.groups.GetActiveGroup getGetActiveGroup() {
            return getActiveGroupProvider.get();
        }

        @Override
        public app.groups.data.GroupRepository getGroupRepository() {
            return groupRepositoryProvider.get();
        }

        @Override
        public app.location2.HistoryRepository getHistoryDataRepository() {
            return historyRepositoryProvider.get();
        }

        @Override
        public app.location2.LocationGroupRepository getLocationGroupRepository() {
            return locationGroupRepositoryProvider.get();
        }

        @Override
        public app.location2.LocationSyncRepository getLocationSyncRepository() {
            return locationSyncRepositoryProvider.get();
        }

        @Override
        public app.location4.GeofenceRegistrar getGeofenceRegistrar() {
            return geofenceRegistrarProvider.get();
        }

        @Override
        public LocationPermissionState getLocationPermissionState() {
            return locationPermissionStateProvider.get();
        }

        @Override
        public app.location4.LocationUpdatesManager getLocationUpdatesManager() {
            return locationUpdatesManagerProvider.get();
        }

        @Override
        public app.network4.NetworkConnectivityChecker getNetworkConnectivityChecker() {
            return networkConnectivityCheckerProvider.get();
        }

        @Override
        public app.playback.PlayerControls getPlayerControls() {
            return playerControlsProvider.get();
        }

        @Override
        public app.profile.data.PremiumRepository getPremiumRepository() {
            return premiumRepositoryProvider.get();
        }

        @Override
        public app.profile.data.UserProfileRepository getUserProfileRepository() {
            return userProfileRepositoryProvider.get();
        }

        @Override
        public app.promo6.AnalyticsEvents getAnalyticsEvents() {
            return analyticsEventsProvider.get();
        }

        @Override
        public app.promo6.AttributionDataSource getAttributionDataSource() {
            return attributionDataSourceProvider.get();
        }

        @Override
        public app.promo6.DriveModeFeatureStorage getDriveModeFeatureStorage() {
            return driveModeFeatureStorageProvider.get();
        }

        @Override
        public app.promo6.LocationFeatureStorage getLocationFeatureStorage() {
            return locationFeatureStorageProvider.get();
        }

        @Override
        public app.purchase2.PurchaseStore getPurchaseStore() {
            return purchaseStoreProvider.get();
        }

        @Override
        public app.tracking2.UserPropertyTracker getUserPropertyTracker() {
            return userPropertyTrackerProvider.get();
        }

        @Override
        public app.tracking2.UserTagTracker getUserTagTracker() {
            return userTagTrackerProvider.get();
        }

        @Override
        public app.tracking2.ValueHolder getPurchaseScreenIdManager() {
            return valueHolderProvider.get();
        }

        @Override
        public auth.AuthRepository getAuthRepository() {
            return authRepositoryProvider.get();
        }

        @Override
        public com.google.gson.Gson getGson() {
            return gsonProvider.get();
        }

        @Override
        public consent2.ConsentManager getConsentManager() {
            return consentManagerProvider.get();
        }

        @Override
        public distance.DistanceCalculator getDistanceCalculator() {
            return distanceCalculatorProvider.get();
        }

        @Override
        public app.analytics4.PurchaseEventLogger getPurchaseEventLogger() {
            return purchaseEventLoggerProvider.get();
        }

        @Override
        public app.billing.Purchaser getPurchaser() {
            return purchaserProvider.get();
        }

        @Override
        public app.contact.ContactConverter getContactConverter() {
            return app.di5.ContextHelperModule.INSTANCE.provideContextHelper(contextProvider.get());
        }

        @Override
        public app.contacts.InviteLinkInfoRepository getInviteLinkInfoRepository() {
            return new app.contacts.InviteLinkInfoRepository(app.di.module.PreferencesFactory.provide(contextProvider.get()));
        }

        @Override
        public app.di9.FirebaseIdCacheClearer getFirebaseIdCacheClearer() {
            return new app.di9.FirebaseIdCacheClearer(firebaseIdProvider.get(), remoteProfileDataSourceProvider.get());
        }

        @Override
        public app.driveinfo.analytics.DriveInfoAnalyticsTracker getDriveInfoAnalyticsTracker() {
            return new app.driveinfo.analytics.DriveInfoAnalyticsTracker(analystProvider.get());
        }

        @Override
        public app.drivemode3.PurchaseCompletable getPurchaseCompletable() {
            return app.di5.ManagerProviderFactory.provideInstance(contextProvider.get(), new app.locationsetup.LocationRequestSupplier(locationUpdatesManagerProvider.get()), enableFeatureUseCaseProvider.get(), driveModeControllerProvider.get(), progressViewProvider.get());
        }

        @Override
        public app.flowcontrol.FlowControllerStorage getFlowControllerStorage() {
            return flowControllerStorageProvider.get();
        }

        @Override
        public app.groups.data.PlaceRepository getPlaceRepository() {
            return new app.groups.data.PlaceRepository(localPlaceRepositoryProvider.get(), remotePlaceRepositoryProvider.get());
        }

        @Override
        public app.groups5.PlaceRepository getRemotePlaceRepository() {
            return remotePlaceRepositoryProvider.get();
        }

        @Override
        public app.places7.PlaceRepository getLocalPlaceRepository() {
            return localPlaceRepositoryProvider.get();
        }

        @Override
        public app.invite8.InviteService getInviteService() {
            return app.di.module.StoreFactory.provide(inviteApiProvider.get());
        }

        @Override
        public invites.InviteLookup getInviteLookup() {
            return app.di.module.UserProfileRepositoryFactory.provideUserProfileRepository(app.di.module.SessionApiFactory.provideSessionApi(retrofitProvider.get()));
        }

        @Override
        public app.location2.LocationCache getLocationCache() {
            return locationCacheProvider.get();
        }

        @Override
        public app.location2.MapTypeRepository getMapTypeRepository() {
            return mapTypeRepositoryProvider.get();
        }

        @Override
        public app.location2.RefreshTrigger getRefreshTrigger() {
            return refreshTriggerProvider.get();
        }

        @Override
        public app.location2.SampleDataSource getSampleDataSource() {
            return app.di.module.PlacesModule.INSTANCE.provideSampleDataSource(contextProvider.get());
        }

        @Override
        public app.location4.LocationProvider getLastLocationProvider() {
            return app.di.module.CheckInModule.INSTANCE.provideLocationProvider(fusedLocationClientProvider.get());
        }

        @Override
        public app.location6.PlaceRepository getPlaceLocalDataSource() {
            return debugPlaceRepositoryProvider.get();
        }

        @Override
        public app.network.ReactionApi getReactionApi() {
            return new app.network.ReactionRepositoryImpl(app.di.module.PlacesModule.INSTANCE.provideReactionApi(retrofitProvider.get()));
        }

        @Override
        public com.dradario.familytracker.common.network.receiver.NetworkChangeReceiver getNetworkChangeReceiver() {
            return networkChangeReceiverProvider.get();
        }

        @Override
        public app.onboarding5.RetryEvents getRetryEvents() {
            return NetworkModule.INSTANCE.provideNetworkChangeListener(networkChangeReceiverProvider.get());
        }

        @Override
        public app.location2.LocationSyncRepository getPlacesFeatureFlags() {
            return locationSyncRepositoryProvider.get();
        }

        @Override
        public app.profile.data.CompletableProvider getCompletableProvider() {
            return app.di.module.DataModule.INSTANCE.provideCompletableProvider(trackerDatabaseProvider.get(), mapTypeRepositoryProvider.get());
        }

        @Override
        public app.profile.data.GroupSettingsRepository getGroupSettingsRepository() {
            return new app.profile.data.GroupSettingsRepository(app.di.module.DispatcherFactory.provide(contextProvider.get()), remoteProfileDataSourceProvider.get(), analyticsEventsProvider.get());
        }

        @Override
        public app.push5.PushOpenListener getPushOpenListener() {
            return AnalyticsModule.INSTANCE.provideNotificationsLogger(contextProvider.get(), analystProvider.get());
        }

        @Override
        public app.reminder.ReminderScheduler getReminderScheduler() {
            return app.di5.PushModule.INSTANCE.providePushNotifier(contextProvider.get());
        }

        @Override
        public app.signal.RefreshSignal getRefreshSignal() {
            return refreshSignalProvider.get();
        }

        @Override
        public app.startup.BooleanFlagSource getConsentFlowChangeRelay() {
            return app.di4.ConsentModule.INSTANCE.provideConsentProvider(consentManagerProvider.get());
        }

        @Override
        public app.trigger.PurchaseFlow getPurchaseFlow() {
            return purchaseFlowProvider.get();
        }

        @Override
        public app.trigger.Trigger getPurchaseCompleteTrigger() {
            return purchaseCompleteTriggerProvider.get();
        }

        @Override
        public auth.SessionState getSessionState() {
            return sessionStateProvider.get();
        }

        @Override
        public onboarding.notification.ReturnNotificationRequestProvider getReturnNotificationRequestProvider() {
            return pushModule.providePushTokenProvider();
        }

        @Override
        public onboarding.ui.ActionSource getResumeEventProvider() {
            return appModule.provideSecureStorage(applicationProvider.get());
        }

        @Override
        public user.identity.UserIdMapper getUserIdMapper() {
            return app.di.module.PlacesModule.INSTANCE.provideUserIdMapper(app.di.module.PlacesModule.INSTANCE.provideJsonSerializer());
        }

        @Override
        public analytics2.AmplitudeTrackerProvider getAmplitudeTrackerProvider() {
            return amplitudeTrackerProvider.get();
        }

        @Override
        public analytics4.AmplitudeConsentHandler getAmplitudeConsentHandler() {
            return new analytics4.AmplitudeConsentHandler(amplitudeTrackerProvider.get());
        }

        @Override
        public pushpermission.PushRequestPermissionResultHandler getPushRequestPermissionResultHandler() {
            return pushRequestPermissionResultHandlerProvider.get();
        }

        @Override
        public app.deeplink.LinkHandler getLinkHandler() {
            return linkHandlerProvider.get();
        }

        @Override
        public app.webauth.AutologinFlow getAutologinFlow() {
            return new app.webauth.AutologinFlow(authRepositoryProvider.get(),
                    new app.webauth.WebDataFetcher(AnalyticsModule.INSTANCE.provideDeepLinkListener(appsFlyerDeepLinkListenerProvider.get())),
                    sessionStateProvider.get(), new app.common.SessionCountProvider(userSessionManagerProvider.get()));
        }

        @Override
        public app.billing2.BillingManager getBillingManager() {
            return billingManagerProvider.get();
        }

        @Override
        public app.common.AttributionSetupAction getAttributionSetupAction() {
            return attributionSetupActionProvider.get();
        }

        @Override
        public app.promo8.FeatureProvider getFeatureProvider() {
            return featureProviderProvider.get();
        }

        @Override
        public app.promo8.PromoFeatureRepository getPromoFeatureRepository() {
            return promoFeatureRepositoryProvider.get();
        }

        @Override
        public app.network.PlacesApi getPlacesApi() {
            return placesApiProvider.get();
        }

        @Override
        public app.location2.GeocodingRepository getGeocodingRepository() {
            return app.di.module.PlacesModule.INSTANCE.provideGeocodingRepository(contextProvider.get(),
                    promoFeatureRepositoryProvider.get(), placesApiProvider.get());
        }

        @Override
        public nearbyplaces.NearbyPlacesRepository getNearbyPlacesRepository() {
            return app.di.module.CheckInModule.INSTANCE.provideNearbyPlacesRepository(
                    app.di.module.CheckInModule.INSTANCE.providePlacesRepository(placesClientProvider.get(),
                            app.di.module.CheckInModule.INSTANCE.provideLocationCheckinApi(retrofitProvider.get())),
                    app.di.module.CheckInModule.INSTANCE.provideLocationProvider(fusedLocationClientProvider.get()),
                    distanceCalculatorProvider.get());
        }

        @Override
        public app.firebase.FirebasePredictionManager getFirebasePredictionManager() {
            return new app.firebase.PredictionsStandIn();
        }

        @Override
        public app.component.UserInteractionTracker getUserInteractionTracker() {
            // An interaction keeps the user's session open (it opens one when none runs).
            return () -> userSessionManagerProvider.get().currentSession();
        }
    }
}
