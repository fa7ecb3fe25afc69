package app.component;

import analytics.Analyst;
import analytics4.AmplitudeConsentHandler;
import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.activity.ActivityHost;
import app.activity.ResultListener;
import app.analytics2.EventLogger;
import app.analytics4.PurchaseEventLogger;
import app.analytics6.Initializer;
import app.attribution.OnboardingAttributionProvider;
import app.auth5.LoginStateStore;
import app.billing.Purchaser;
import app.billing2.BillingManager;
import app.common.AttributionMapProvider;
import app.common.AttributionSetupAction;
import app.common.DeeplinkIntentMapper;
import app.common.InitialsMapper;
import app.contact.ContactConverter;
import app.contacts.IntentHolder;
import app.contacts.IntentProvider;
import app.contacts.InviteLinkInfoRepository;
import app.contacts.InviteLinkStore;
import app.contacts2.ContactProvider;
import app.contacts2.ContactProviderSupplier;
import app.dashboard.NotificationsProvider;
import app.data.PlaceActionQueue;
import app.deeplink.LinkHandler;
import app.di.factories.InviteLinkInfoProvider;
import app.di.factories.InviteLinkProvider;
import app.di.factories.InviteLinkUseCase;
import app.di.factories.InviteResolver;
import app.di.factories.InviteSender;
import app.di.factories.LinkHelper;
import app.di.factories.SendInviteUseCase;
import app.di.factory.SosAnalytics;
import app.di.module.InviteModule;
import app.di.module.PlacesModule;
import app.di.module.ProfileNavigationModule;
import app.di.module.SimpleModule;
import app.di4.AppModule;
import app.di4.AppUpdateModule;
import app.di4.SingletonModule;
import app.di9.AddFirstConnectionTypeSupplier;
import app.di9.CachedProfileProvider;
import app.di9.CompleteWithUserFlagProvider;
import app.di9.FirebaseIdCacheClearer;
import app.di9.NewIntroFlowEnabledSupplier;
import app.di9.ProfileFlagSync;
import app.di9.ProfileProgressClearAction;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileProgressStateSupplier;
import app.di9.ProfileProgressSubscribeAction;
import app.di9.ProfileWithCacheFallbackAlt;
import app.di9.SendInviteMessageAction;
import app.dialogs.CheckInDialogLauncher;
import app.dialogs.ClosableDialogLauncher;
import app.dialogs.FragmentLauncher;
import app.dialogs.GroupDialogLauncher;
import app.dialogs.InviteDialogLauncher;
import app.dialogs.JoinDialogLauncher;
import app.dialogs.PlacementDialogLauncher;
import app.dialogs.ResultLauncher;
import app.dialogs.RewardDialogLauncher;
import app.driveinfo.analytics.DriveInfoAnalyticsTracker;
import app.drivemode3.DriveModeController;
import app.drivemode3.PurchaseCompletable;
import app.driving.IntentEventParser;
import app.events2.CodeErrorRelay;
import app.firebase.FirebasePredictionManager;
import app.flow.FlowNavigator;
import app.flow.ScreenRouting;
import app.flowcontrol.FlowControllerStorage;
import app.group.create.GroupFactory;
import app.groups.GetActiveGroup;
import app.groups.GetActiveGroupId;
import app.groups.GetActiveGroupNameOrDefault;
import app.groups.RenameGroupUseCase;
import app.groups.SelectGroupById;
import app.groups.data.GroupRepository;
import app.invite.navigation.InviteNavigator;
import app.invite13.InviteFlowFactory;
import app.invite8.InviteService;
import app.launch.AppStartViewModel;
import app.launch.LoadingStateSource;
import app.limits.ActiveGroupPremium;
import app.limits.CheckSuperPremiumSubscription;
import app.limits.PremiumAndProfileZip;
import app.limits.ProfileUnlockCompletable;
import app.limits.PurchasesCompletable;
import app.limits.RefreshTimeoutCompletable;
import app.limits.SyncPremiumStatus;
import app.location2.GeocodingRepository;
import app.location2.HistoryRepository;
import app.location2.LocationCache;
import app.location2.LocationGroupRepository;
import app.location2.LocationSyncRepository;
import app.location2.MapTypeRepository;
import app.location2.RefreshTrigger;
import app.location2.SampleDataSource;
import app.location4.GeofenceRegistrar;
import app.location4.LocationPermissionController;
import app.location4.LocationPermissionState;
import app.location4.LocationProvider;
import app.location4.LocationSettingsChecker;
import app.location4.LocationUpdatesManager;
import app.locationsetup.LocationPermissionStatusSupplier;
import app.mvi.LoadingListener;
import app.mvi.ViewModelProviderFactory;
import app.network.PlacesApi;
import app.network.ReactionApi;
import app.network4.NetworkConnectivityChecker;
import app.onboarding.providers.OnboardingStreamProvider;
import app.onboarding.router.OnboardingRouter;
import app.onboarding2.OnboardingNavigationProvider;
import app.onboarding3.OnboardingTypeProvider;
import app.onboarding5.RetryEvents;
import app.onboarding6.OnboardingScreenFactory;
import app.onboarding7.OnboardingFlowFactory;
import app.playback.PlayerControls;
import app.profile.data.CompletableProvider;
import app.profile.data.FcmTokenService;
import app.profile.data.GroupSettingsRepository;
import app.profile.data.ImagePicker;
import app.profile.data.PremiumRepository;
import app.profile.data.UserDataCleaner;
import app.profile.data.UserProfileRepository;
import app.progress.ProgressView;
import app.promo6.AnalyticsEvents;
import app.promo6.AttributionDataSource;
import app.promo6.BatteryPushStorage;
import app.promo6.DriveModeFeatureStorage;
import app.promo6.LocationFeatureStorage;
import app.promo8.FeatureProvider;
import app.promo8.PromoFeatureRepository;
import app.purchase2.PurchaseStore;
import app.push.PushNotificationsLogger;
import app.push2.DeepLinkParser;
import app.push2.UnsubscribePushStore;
import app.push5.PushOpenListener;
import app.rating.RatingPromptFactory;
import app.reminder.ReminderScheduler;
import app.rewards.AdRewardToTrueSingle;
import app.shortcuts.ShortcutRefresher;
import app.signal.RefreshSignal;
import app.startup.BooleanFlagSource;
import app.tracking2.UserPropertyTracker;
import app.tracking2.UserTagTracker;
import app.tracking2.ValueHolder;
import app.trigger.PurchaseFlow;
import app.trigger.Trigger;
import app.trigger.TriggerSource;
import app.tutorial.TutorialStateProvider;
import app.unsubscribe.SetUnsubscribeOfferShowing;
import app.unsubscribe.UnsubscribeOfferTakenProvider;
import app.update.AppUpdater;
import app.update.AppUpdaterFunction;
import app.webauth.AutologinFlow;
import app.webauth.LocalLoginStateProvider;
import app.webauth.StoredProductsCheck;
import auth.AuthRepository;
import auth.SessionState;
import com.dradario.familytracker.common.network.receiver.NetworkChangeReceiver;
import com.dradario.familytracker.push.NotificationHelper;
import com.google.gson.Gson;
import consent2.ConsentManager;
import distance.DistanceCalculator;
import feature.web2web.StartDestinationProvider;
import googleservices.GoogleServicesHelper;
import invites.InviteLookup;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import navigation.FragmentProviderFactory;
import navigation3.NavigationFactory;
import nearbyplaces.NearbyPlacesRepository;
import onboarding.notification.ReturnNotificationRequestProvider;
import onboarding.ui.ActionSource;
import permission.analytics.PermissionEventTracker;
import pushpermission.PushRequestPermissionResultHandler;
import renriria.RenriRia;
import session.UserSessionManager;
import subscription.PaywallScreenProvider;
import ui.reward.RewardOfferProvider;
import user.identity.UserIdMapper;

/**
 * The activity component: builds the concrete InjectingActivity that
 * {@code appComponent.getPurchaseConfig().activityHost(holder).build()} returns;
 * the app component's purchaseConfig is {@code DaggerInjectingActivity.builder().appComponent(it)}.
 *
 * <p>App-wide objects come from the given AppComponent. Activity bindings come from the modules
 * that take the activity host (AppModule, InviteModule, ProfileNavigationModule, PlacesModule,
 * AppUpdateModule) and the navigator module (SingletonModule); each of them is made once per
 * component; the router and its holders are the app's. Use cases and the view model are made anew on every request.
 */
public final class DaggerInjectingActivity {
    private DaggerInjectingActivity() {
    }

    /**
     * Each call returns a new builder. build() needs both the app component and the activity host.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder implements InjectingActivity.ComponentBuilder {
        private AppComponent appComponent;

        private ActivityHost activityHost;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public InjectingActivity.ComponentBuilder activityHost(ActivityHost activity) {
            this.activityHost = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public InjectingActivity build() {
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            dagger.internal.Preconditions.checkBuilderRequirement(activityHost, ActivityHost.class);
            return new InjectingActivityImpl(appComponent, activityHost);
        }
    }

    private static final class InjectingActivityImpl extends InjectingActivity {
        private final AppComponent appComponent;

        private final ActivityHost activityHost;

        private final AppUpdateModule appUpdateModule = new AppUpdateModule();

        private Provider<Analyst> analystProvider;
        private Provider<Application> applicationProvider;
        private Provider<Context> contextProvider;
        private Provider<PurchaseEventLogger> purchaseEventLoggerProvider;
        private Provider<app.auth4.AuthManager> accountAuthManagerProvider;
        private Provider<LoginStateStore> loginStateStoreProvider;
        private Provider<Purchaser> purchaserProvider;
        private Provider<BillingManager> billingManagerProvider;
        private Provider<AttributionSetupAction> attributionSetupActionProvider;
        private Provider<ContactConverter> contactConverterProvider;
        private Provider<InviteLinkInfoRepository> inviteLinkInfoRepositoryProvider;
        private Provider<PlaceActionQueue> placeActionQueueProvider;
        private Provider<FirebaseIdCacheClearer> firebaseIdCacheClearerProvider;
        private Provider<ProfileFlagSync> profileFlagSyncProvider;
        private Provider<DriveInfoAnalyticsTracker> driveInfoAnalyticsTrackerProvider;
        private Provider<DriveModeController> driveModeControllerProvider;
        private Provider<PurchaseCompletable> purchaseCompletableProvider;
        private Provider<FlowControllerStorage> flowControllerStorageProvider;
        private Provider<GetActiveGroup> getActiveGroupProvider;
        private Provider<GroupRepository> groupRepositoryProvider;
        private Provider<app.groups.data.PlaceRepository> placeRepositoryProvider;
        private Provider<app.groups5.PlaceRepository> remotePlaceRepositoryProvider;
        private Provider<app.places7.PlaceRepository> localPlaceRepositoryProvider;
        private Provider<InviteService> inviteServiceProvider;
        private Provider<InviteLookup> inviteLookupProvider;
        private Provider<ActiveGroupPremium> activeGroupPremiumProvider;
        private Provider<GeocodingRepository> geocodingRepositoryProvider;
        private Provider<HistoryRepository> historyDataRepositoryProvider;
        private Provider<LocationCache> locationCacheProvider;
        private Provider<LocationGroupRepository> locationGroupRepositoryProvider;
        private Provider<LocationSyncRepository> locationSyncRepositoryProvider;
        private Provider<MapTypeRepository> mapTypeRepositoryProvider;
        private Provider<RefreshTrigger> refreshTriggerProvider;
        private Provider<SampleDataSource> sampleDataSourceProvider;
        private Provider<GeofenceRegistrar> geofenceRegistrarProvider;
        private Provider<LocationPermissionState> locationPermissionStateProvider;
        private Provider<LocationProvider> lastLocationProviderProvider;
        private Provider<LocationUpdatesManager> locationUpdatesManagerProvider;
        private Provider<app.location6.PlaceRepository> placeLocalDataSourceProvider;
        private Provider<PlacesApi> placesApiProvider;
        private Provider<ReactionApi> reactionApiProvider;
        private Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider;
        private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
        private Provider<RetryEvents> retryEventsProvider;
        private Provider<LocationSyncRepository> placesFeatureFlagsProvider;
        private Provider<PlayerControls> playerControlsProvider;
        private Provider<CompletableProvider> completableProviderProvider;
        private Provider<FcmTokenService> fcmTokenServiceProvider;
        private Provider<GroupSettingsRepository> groupSettingsRepositoryProvider;
        private Provider<PremiumRepository> premiumRepositoryProvider;
        private Provider<UserProfileRepository> userProfileRepositoryProvider;
        private Provider<ProgressView> progressViewProvider;
        private Provider<AnalyticsEvents> analyticsEventsProvider;
        private Provider<AttributionDataSource> attributionDataSourceProvider;
        private Provider<BatteryPushStorage> batteryPushStorageProvider;
        private Provider<DriveModeFeatureStorage> driveModeFeatureStorageProvider;
        private Provider<LocationFeatureStorage> locationFeatureStorageProvider;
        private Provider<FeatureProvider> featureProviderProvider;
        private Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;
        private Provider<PurchaseStore> purchaseStoreProvider;
        private Provider<PushOpenListener> pushOpenListenerProvider;
        private Provider<ReminderScheduler> reminderSchedulerProvider;
        private Provider<RefreshSignal> refreshSignalProvider;
        private Provider<BooleanFlagSource> consentFlowChangeRelayProvider;
        private Provider<UserPropertyTracker> userPropertyTrackerProvider;
        private Provider<UserTagTracker> userTagTrackerProvider;
        private Provider<ValueHolder> purchaseScreenIdManagerProvider;
        private Provider<PurchaseFlow> purchaseFlowProvider;
        private Provider<Trigger> purchaseCompleteTriggerProvider;
        private Provider<AutologinFlow> autologinFlowProvider;
        private Provider<AuthRepository> authRepositoryProvider;
        private Provider<SessionState> sessionStateProvider;
        private Provider<Gson> gsonProvider;
        private Provider<NotificationHelper> pushServiceProvider;
        private Provider<ConsentManager> consentManagerProvider;
        private Provider<DistanceCalculator> distanceCalculatorProvider;
        private Provider<NearbyPlacesRepository> nearbyPlacesRepositoryProvider;
        private Provider<ReturnNotificationRequestProvider> returnNotificationRequestProviderProvider;
        private Provider<ActionSource> resumeEventProviderProvider;
        private Provider<UserIdMapper> userIdMapperProvider;
        private Provider<AmplitudeConsentHandler> amplitudeConsentHandlerProvider;
        private Provider<PushRequestPermissionResultHandler> pushRequestPermissionResultHandlerProvider;
        private Provider<UserSessionManager> userSessionManagerProvider;
        private Provider<EventLogger> logger2Provider;
        private Provider<LinkHandler> linkHandlerProvider;
        private Provider<FirebasePredictionManager> firebasePredictionManagerProvider;
        private Provider<UserInteractionTracker> userInteractionTrackerProvider;

        private Provider<FlowNavigator> flowNavigatorProvider;
        private Provider<ScreenRouting> screenRoutingProvider;
        private Provider<com.github.terrakok.cicerone.NavigatorHolder> navigatorHolderProvider;
        private Provider<app.flow.NavigatorHolder> flowNavigatorHolderProvider;
        private Provider<app.flow2.ScreenFactory> screenFactoryProvider;
        private Provider<PlacementDialogLauncher> placementDialogLauncherProvider;
        private Provider<navigation4.ScreenFactory> welcomeScreenFactoryProvider;
        private Provider<OnboardingScreenFactory> onboardingScreenFactoryProvider;
        private Provider<ClosableDialogLauncher> closableDialogLauncherProvider;
        private Provider<CheckInDialogLauncher> checkInDialogLauncherProvider;
        private Provider<GroupFactory> groupFactoryProvider;
        private Provider<ResultLauncher> resultLauncherProvider;
        private Provider<InviteNavigator> inviteNavigatorProvider;
        private Provider<FragmentProviderFactory> fragmentProviderFactoryProvider;
        private Provider<GroupDialogLauncher> groupDialogLauncherProvider;
        private Provider<InviteFlowFactory> inviteFlowFactoryProvider;
        private Provider<OnboardingFlowFactory> onboardingFlowFactoryProvider;
        private Provider<app.navigation.ScreenFactory> placeScreenFactoryProvider;
        private Provider<joincode.ScreenFactory> mapScreenFactoryProvider;
        private Provider<InviteDialogLauncher> inviteDialogLauncherProvider;
        private Provider<TutorialStateProvider> tutorialStateProviderProvider;
        private Provider<FragmentLauncher> fragmentLauncherProvider;
        private Provider<OnboardingRouter> onboardingRouterProvider;
        private Provider<groups.GroupPremiumNavigator> groupPremiumNavigatorProvider;
        private Provider<app.navigation.ContactsSource> contactsSourceProvider;
        private Provider<RatingPromptFactory> ratingPromptFactoryProvider;
        private Provider<OnboardingNavigationProvider> onboardingNavigationProviderProvider;
        private Provider<JoinDialogLauncher> joinDialogLauncherProvider;
        private Provider<NavigationFactory> navigationFactoryProvider;
        private Provider<OnboardingStreamProvider> onboardingStreamProviderProvider;
        private Provider<PaywallScreenProvider> paywallScreenProviderProvider;
        private Provider<RewardDialogLauncher> rewardDialogLauncherProvider;
        private Provider<RewardOfferProvider> rewardOfferProviderProvider;
        private Provider<IntentProvider> intentProviderProvider;
        private Provider<IntentHolder> intentHolderProvider;
        private Provider<GoogleServicesHelper> googleServicesHelperProvider;
        private Provider<ContactProvider> contactProviderProvider;
        private Provider<InviteSender> inviteSenderProvider;
        private Provider<UserDataCleaner> userDataCleanerProvider;
        private Provider<InviteLinkStore> inviteLinkStoreProvider;
        private Provider<ImagePicker> imagePickerProvider;
        private Provider<LocationPermissionController> locationPermissionControllerProvider;
        private Provider<LocationSettingsChecker> locationSettingsCheckerProvider;
        private Provider<AppUpdater> appUpdaterProvider;
        private Provider<CodeErrorRelay> codeErrorRelayProvider;
        private Provider<ResultListener> resultListenerProvider;
        private Provider<LoadingStateSource> loadingStateSourceProvider;
        private Provider<LoadingListener> loadingListenerProvider;
        private Provider<DeepLinkParser> deepLinkParserProvider;
        private Provider<IntentEventParser> intentEventParserProvider;
        private Provider<RenriRia> renriRiaProvider;
        private Provider<Initializer> initializerProvider;
        private Provider<analytics.client.ApiClient> commonEventHandlerProvider;
        private Provider<app.auth7.AuthManager> sessionHolderProvider;
        private Provider<LinkHelper> linkHelperProvider;

        private Provider<InitialsMapper> initialsMapperProvider;
        private Provider<ContactProviderSupplier> contactProviderSupplierProvider;
        private Provider<InviteLinkInfoProvider> inviteLinkInfoProviderProvider;
        private Provider<InviteLinkUseCase> inviteLinkUseCaseProvider;
        private Provider<SendInviteUseCase> sendInviteUseCaseProvider;
        private Provider<AddFirstConnectionTypeSupplier> addFirstConnectionTypeSupplierProvider;
        private Provider<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplierProvider;
        private Provider<ProfileProgressClearAction> profileProgressClearActionProvider;
        private Provider<ProfileProgressStateProvider> profileProgressStateProviderProvider;
        private Provider<ProfileProgressSubscribeAction> profileProgressSubscribeActionProvider;
        private Provider<ProfileProgressStateSupplier> profileProgressStateSupplierProvider;
        private Provider<CachedProfileProvider> cachedProfileProviderProvider;
        private Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAltProvider;
        private Provider<SendInviteMessageAction> sendInviteMessageActionProvider;
        private Provider<GetActiveGroupId> getActiveGroupIdProvider;
        private Provider<GetActiveGroupNameOrDefault> getActiveGroupNameOrDefaultProvider;
        private Provider<RenameGroupUseCase> renameGroupUseCaseProvider;
        private Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;
        private Provider<PremiumAndProfileZip> premiumAndProfileZipProvider;
        private Provider<RefreshTimeoutCompletable> refreshTimeoutCompletableProvider;
        private Provider<AdRewardToTrueSingle> adRewardToTrueSingleProvider;
        private Provider<StoredProductsCheck> storedProductsCheckProvider;
        private Provider<LocalLoginStateProvider> localLoginStateProviderProvider;
        private Provider<AttributionMapProvider> attributionMapProviderProvider;
        private Provider<OnboardingAttributionProvider> onboardingAttributionProviderProvider;
        private Provider<OnboardingTypeProvider> onboardingTypeProviderProvider;
        private Provider<InviteLinkProvider> inviteLinkProviderProvider;
        private Provider<InviteResolver> inviteResolverProvider;
        private Provider<StartDestinationProvider> startDestinationProviderProvider;
        private Provider<ShortcutRefresher> shortcutRefresherProvider;
        private Provider<LocationPermissionStatusSupplier> locationPermissionStatusSupplierProvider;
        private Provider<PermissionEventTracker> permissionEventTrackerProvider;
        private Provider<AppUpdaterFunction> appUpdaterFunctionProvider;
        private Provider<ProfileUnlockCompletable> profileUnlockCompletableProvider;
        private Provider<PurchasesCompletable> purchasesCompletableProvider;
        private Provider<NotificationsProvider> notificationsProviderProvider;
        private Provider<CompleteWithUserFlagProvider> completeWithUserFlagProviderProvider;
        private Provider<SosAnalytics> sosAnalyticsProvider;
        private Provider<UnsubscribePushStore> unsubscribePushStoreProvider;
        private Provider<UnsubscribeOfferTakenProvider> unsubscribeOfferTakenProviderProvider;
        private Provider<SetUnsubscribeOfferShowing> setUnsubscribeOfferShowingProvider;
        private Provider<SyncPremiumStatus> syncPremiumStatusProvider;
        private Provider<PushNotificationsLogger> pushNotificationsLoggerProvider;
        private Provider<DeeplinkIntentMapper> deeplinkIntentMapperProvider;
        private Provider<SelectGroupById> selectGroupByIdProvider;

        private Provider<ViewModel> appStartViewModelProvider;

        private InjectingActivityImpl(AppComponent appComponent, ActivityHost activityHost) {
            this.appComponent = appComponent;
            this.activityHost = activityHost;
            initialize();
        }

        /**
         * A provider reads the other providers only when it is asked for its value, so the order
         * of the assignments below does not matter; everything is assigned before the component
         * is handed out.
         */
        private void initialize() {
            // From the app component.
            this.analystProvider = () -> appComponent.getAnalyst();
            this.applicationProvider = () -> appComponent.getApplication();
            this.contextProvider = () -> appComponent.getContext();
            this.purchaseEventLoggerProvider = () -> appComponent.getPurchaseEventLogger();
            this.accountAuthManagerProvider = () -> appComponent.getAuthManager();
            this.loginStateStoreProvider = () -> appComponent.getLoginStateStore();
            this.purchaserProvider = () -> appComponent.getPurchaser();
            this.billingManagerProvider = () -> appComponent.getBillingManager();
            this.attributionSetupActionProvider = () -> appComponent.getAttributionSetupAction();
            this.contactConverterProvider = () -> appComponent.getContactConverter();
            this.inviteLinkInfoRepositoryProvider = () -> appComponent.getInviteLinkInfoRepository();
            this.placeActionQueueProvider = () -> appComponent.getVideoPlayer();
            this.firebaseIdCacheClearerProvider = () -> appComponent.getFirebaseIdCacheClearer();
            this.profileFlagSyncProvider = () -> appComponent.getPreferencesStore();
            this.driveInfoAnalyticsTrackerProvider = () -> appComponent.getDriveInfoAnalyticsTracker();
            this.driveModeControllerProvider = () -> appComponent.getNotificationManager();
            this.purchaseCompletableProvider = () -> appComponent.getPurchaseCompletable();
            this.flowControllerStorageProvider = () -> appComponent.getFlowControllerStorage();
            this.getActiveGroupProvider = () -> appComponent.getGetActiveGroup();
            this.groupRepositoryProvider = () -> appComponent.getGroupRepository();
            this.placeRepositoryProvider = () -> appComponent.getPlaceRepository();
            this.remotePlaceRepositoryProvider = () -> appComponent.getRemotePlaceRepository();
            this.localPlaceRepositoryProvider = () -> appComponent.getLocalPlaceRepository();
            this.inviteServiceProvider = () -> appComponent.getInviteService();
            this.inviteLookupProvider = () -> appComponent.getInviteLookup();
            this.activeGroupPremiumProvider = () -> appComponent.getLocationProvider();
            this.geocodingRepositoryProvider = () -> appComponent.getGeocodingRepository();
            this.historyDataRepositoryProvider = () -> appComponent.getHistoryDataRepository();
            this.locationCacheProvider = () -> appComponent.getLocationCache();
            this.locationGroupRepositoryProvider = () -> appComponent.getLocationGroupRepository();
            this.locationSyncRepositoryProvider = () -> appComponent.getLocationSyncRepository();
            this.mapTypeRepositoryProvider = () -> appComponent.getMapTypeRepository();
            this.refreshTriggerProvider = () -> appComponent.getRefreshTrigger();
            this.sampleDataSourceProvider = () -> appComponent.getSampleDataSource();
            this.geofenceRegistrarProvider = () -> appComponent.getGeofenceRegistrar();
            this.locationPermissionStateProvider = () -> appComponent.getLocationPermissionState();
            this.lastLocationProviderProvider = () -> appComponent.getLastLocationProvider();
            this.locationUpdatesManagerProvider = () -> appComponent.getLocationUpdatesManager();
            this.placeLocalDataSourceProvider = () -> appComponent.getPlaceLocalDataSource();
            this.placesApiProvider = () -> appComponent.getPlacesApi();
            this.reactionApiProvider = () -> appComponent.getReactionApi();
            this.networkConnectivityCheckerProvider = () -> appComponent.getNetworkConnectivityChecker();
            this.networkChangeReceiverProvider = () -> appComponent.getNetworkChangeReceiver();
            this.retryEventsProvider = () -> appComponent.getRetryEvents();
            this.placesFeatureFlagsProvider = () -> appComponent.getPlacesFeatureFlags();
            this.playerControlsProvider = () -> appComponent.getPlayerControls();
            this.completableProviderProvider = () -> appComponent.getCompletableProvider();
            this.fcmTokenServiceProvider = () -> appComponent.getFeatureFlags();
            this.groupSettingsRepositoryProvider = () -> appComponent.getGroupSettingsRepository();
            this.premiumRepositoryProvider = () -> appComponent.getPremiumRepository();
            this.userProfileRepositoryProvider = () -> appComponent.getUserProfileRepository();
            this.progressViewProvider = () -> appComponent.getAdTracker();
            this.analyticsEventsProvider = () -> appComponent.getAnalyticsEvents();
            this.attributionDataSourceProvider = () -> appComponent.getAttributionDataSource();
            this.batteryPushStorageProvider = () -> appComponent.getHistoryRepository();
            this.driveModeFeatureStorageProvider = () -> appComponent.getDriveModeFeatureStorage();
            this.locationFeatureStorageProvider = () -> appComponent.getLocationFeatureStorage();
            this.featureProviderProvider = () -> appComponent.getFeatureProvider();
            this.promoFeatureRepositoryProvider = () -> appComponent.getPromoFeatureRepository();
            this.purchaseStoreProvider = () -> appComponent.getPurchaseStore();
            this.pushOpenListenerProvider = () -> appComponent.getPushOpenListener();
            this.reminderSchedulerProvider = () -> appComponent.getReminderScheduler();
            this.refreshSignalProvider = () -> appComponent.getRefreshSignal();
            this.consentFlowChangeRelayProvider = () -> appComponent.getConsentFlowChangeRelay();
            this.userPropertyTrackerProvider = () -> appComponent.getUserPropertyTracker();
            this.userTagTrackerProvider = () -> appComponent.getUserTagTracker();
            this.purchaseScreenIdManagerProvider = () -> appComponent.getPurchaseScreenIdManager();
            this.purchaseFlowProvider = () -> appComponent.getPurchaseFlow();
            this.purchaseCompleteTriggerProvider = () -> appComponent.getPurchaseCompleteTrigger();
            this.autologinFlowProvider = () -> appComponent.getAutologinFlow();
            this.authRepositoryProvider = () -> appComponent.getAuthRepository();
            this.sessionStateProvider = () -> appComponent.getSessionState();
            this.gsonProvider = () -> appComponent.getGson();
            this.pushServiceProvider = () -> appComponent.getPushService();
            this.consentManagerProvider = () -> appComponent.getConsentManager();
            this.distanceCalculatorProvider = () -> appComponent.getDistanceCalculator();
            this.nearbyPlacesRepositoryProvider = () -> appComponent.getNearbyPlacesRepository();
            this.returnNotificationRequestProviderProvider = () -> appComponent.getReturnNotificationRequestProvider();
            this.resumeEventProviderProvider = () -> appComponent.getResumeEventProvider();
            this.userIdMapperProvider = () -> appComponent.getUserIdMapper();
            this.amplitudeConsentHandlerProvider = () -> appComponent.getAmplitudeConsentHandler();
            this.pushRequestPermissionResultHandlerProvider = () -> appComponent.getPushRequestPermissionResultHandler();
            this.userSessionManagerProvider = () -> appComponent.getUserSessionManager();
            this.logger2Provider = () -> appComponent.getBillingClient();
            this.linkHandlerProvider = () -> appComponent.getLinkHandler();
            this.firebasePredictionManagerProvider = () -> appComponent.getFirebasePredictionManager();
            this.userInteractionTrackerProvider = () -> appComponent.getUserInteractionTracker();
            // Activity bindings, made once per component.
            // The router and its holders are the app's (NavigationModule is @Singleton there).
            DaggerAppComponent.AppComponentImpl appImpl = (DaggerAppComponent.AppComponentImpl) appComponent;
            // App-wide objects that act on the current activity (the review promo) act on this one.
            appImpl.activityHost.setActivity(activityHost.getActivity());
            this.flowNavigatorProvider = appImpl.flowNavigatorProvider;
            this.screenRoutingProvider = appImpl.screenRoutingProvider;
            this.navigatorHolderProvider = appImpl.navigatorHolderProvider;
            this.flowNavigatorHolderProvider = appImpl.flowNavigatorHolderProvider;
            dagger.internal.Provider<app.flow2.ScreenFactory> screenFactory = () -> SingletonModule.INSTANCE.provideFeedRepository();
            this.screenFactoryProvider = dagger.internal.DoubleCheck.provider(screenFactory);
            dagger.internal.Provider<PlacementDialogLauncher> placementDialogLauncher = () -> SingletonModule.INSTANCE.provideClock();
            this.placementDialogLauncherProvider = dagger.internal.DoubleCheck.provider(placementDialogLauncher);
            dagger.internal.Provider<navigation4.ScreenFactory> welcomeScreenFactory = () -> SingletonModule.INSTANCE.provideLocalizer();
            this.welcomeScreenFactoryProvider = dagger.internal.DoubleCheck.provider(welcomeScreenFactory);
            dagger.internal.Provider<OnboardingScreenFactory> onboardingScreenFactory = () -> SingletonModule.INSTANCE.provideAppConfig();
            this.onboardingScreenFactoryProvider = dagger.internal.DoubleCheck.provider(onboardingScreenFactory);
            dagger.internal.Provider<ClosableDialogLauncher> closableDialogLauncher = () -> SingletonModule.INSTANCE.provideCacheStore();
            this.closableDialogLauncherProvider = dagger.internal.DoubleCheck.provider(closableDialogLauncher);
            dagger.internal.Provider<CheckInDialogLauncher> checkInDialogLauncher = () -> SingletonModule.INSTANCE.provideLocaleProvider();
            this.checkInDialogLauncherProvider = dagger.internal.DoubleCheck.provider(checkInDialogLauncher);
            dagger.internal.Provider<GroupFactory> groupFactory = () -> SingletonModule.INSTANCE.provideNetworkMonitor();
            this.groupFactoryProvider = dagger.internal.DoubleCheck.provider(groupFactory);
            dagger.internal.Provider<ResultLauncher> resultLauncher = () -> SingletonModule.INSTANCE.provideConnectivityChecker();
            this.resultLauncherProvider = dagger.internal.DoubleCheck.provider(resultLauncher);
            dagger.internal.Provider<InviteNavigator> inviteNavigator = () -> SingletonModule.INSTANCE.provideImageLoader();
            this.inviteNavigatorProvider = dagger.internal.DoubleCheck.provider(inviteNavigator);
            dagger.internal.Provider<FragmentProviderFactory> fragmentProviderFactory = () -> SingletonModule.INSTANCE.provideFileStorage();
            this.fragmentProviderFactoryProvider = dagger.internal.DoubleCheck.provider(fragmentProviderFactory);
            dagger.internal.Provider<GroupDialogLauncher> groupDialogLauncher = () -> SingletonModule.INSTANCE.provideSecurityChecker();
            this.groupDialogLauncherProvider = dagger.internal.DoubleCheck.provider(groupDialogLauncher);
            dagger.internal.Provider<InviteFlowFactory> inviteFlowFactory = () -> SingletonModule.INSTANCE.provideTaskScheduler();
            this.inviteFlowFactoryProvider = dagger.internal.DoubleCheck.provider(inviteFlowFactory);
            dagger.internal.Provider<OnboardingFlowFactory> onboardingFlowFactory = () -> SingletonModule.INSTANCE.provideDatabaseHelper();
            this.onboardingFlowFactoryProvider = dagger.internal.DoubleCheck.provider(onboardingFlowFactory);
            dagger.internal.Provider<app.navigation.ScreenFactory> placeScreenFactory = () -> SingletonModule.INSTANCE.provideNotificationChannels();
            this.placeScreenFactoryProvider = dagger.internal.DoubleCheck.provider(placeScreenFactory);
            dagger.internal.Provider<joincode.ScreenFactory> mapScreenFactory = () -> SingletonModule.INSTANCE.provideDeviceIdentity();
            this.mapScreenFactoryProvider = dagger.internal.DoubleCheck.provider(mapScreenFactory);
            dagger.internal.Provider<InviteDialogLauncher> inviteDialogLauncher = () -> SingletonModule.INSTANCE.provideAdvertisingIdProvider();
            this.inviteDialogLauncherProvider = dagger.internal.DoubleCheck.provider(inviteDialogLauncher);
            dagger.internal.Provider<TutorialStateProvider> tutorialStateProvider = () -> SingletonModule.INSTANCE.provideRemoteFlags();
            this.tutorialStateProviderProvider = dagger.internal.DoubleCheck.provider(tutorialStateProvider);
            dagger.internal.Provider<FragmentLauncher> fragmentLauncher = () -> SingletonModule.INSTANCE.provideSchedulerPolicy();
            this.fragmentLauncherProvider = dagger.internal.DoubleCheck.provider(fragmentLauncher);
            dagger.internal.Provider<OnboardingRouter> onboardingRouter = () -> SingletonModule.INSTANCE.provideLogger();
            this.onboardingRouterProvider = dagger.internal.DoubleCheck.provider(onboardingRouter);
            dagger.internal.Provider<groups.GroupPremiumNavigator> groupPremiumNavigator = () -> SingletonModule.INSTANCE.provideSecureRandom();
            this.groupPremiumNavigatorProvider = dagger.internal.DoubleCheck.provider(groupPremiumNavigator);
            dagger.internal.Provider<app.navigation.ContactsSource> contactsSource = () -> SingletonModule.INSTANCE.provideJsonParser();
            this.contactsSourceProvider = dagger.internal.DoubleCheck.provider(contactsSource);
            dagger.internal.Provider<RatingPromptFactory> ratingPromptFactory = () -> SingletonModule.INSTANCE.provideRetryPolicy();
            this.ratingPromptFactoryProvider = dagger.internal.DoubleCheck.provider(ratingPromptFactory);
            dagger.internal.Provider<OnboardingNavigationProvider> onboardingNavigationProvider = () -> SingletonModule.INSTANCE.provideFormatter();
            this.onboardingNavigationProviderProvider = dagger.internal.DoubleCheck.provider(onboardingNavigationProvider);
            dagger.internal.Provider<JoinDialogLauncher> joinDialogLauncher = () -> SingletonModule.INSTANCE.provideTimeZoneProvider();
            this.joinDialogLauncherProvider = dagger.internal.DoubleCheck.provider(joinDialogLauncher);
            dagger.internal.Provider<NavigationFactory> navigationFactory = () -> SingletonModule.INSTANCE.provideResourcesHolder();
            this.navigationFactoryProvider = dagger.internal.DoubleCheck.provider(navigationFactory);
            dagger.internal.Provider<OnboardingStreamProvider> onboardingStreamProvider = () -> SingletonModule.INSTANCE.provideAssetLoader();
            this.onboardingStreamProviderProvider = dagger.internal.DoubleCheck.provider(onboardingStreamProvider);
            dagger.internal.Provider<PaywallScreenProvider> paywallScreenProvider = () -> SingletonModule.INSTANCE.provideBundleStore();
            this.paywallScreenProviderProvider = dagger.internal.DoubleCheck.provider(paywallScreenProvider);
            dagger.internal.Provider<RewardDialogLauncher> rewardDialogLauncher = () -> SingletonModule.INSTANCE.provideSessionTimer();
            this.rewardDialogLauncherProvider = dagger.internal.DoubleCheck.provider(rewardDialogLauncher);
            dagger.internal.Provider<RewardOfferProvider> rewardOfferProvider = () -> SingletonModule.INSTANCE.provideWorkManager();
            this.rewardOfferProviderProvider = dagger.internal.DoubleCheck.provider(rewardOfferProvider);
            dagger.internal.Provider<IntentProvider> intentProvider = () -> AppModule.INSTANCE.provideIntentProvider(activityHost);
            this.intentProviderProvider = dagger.internal.DoubleCheck.provider(intentProvider);
            dagger.internal.Provider<IntentHolder> intentHolder = () -> AppModule.INSTANCE.provideInviteIntentSender(intentProviderProvider.get());
            this.intentHolderProvider = dagger.internal.DoubleCheck.provider(intentHolder);
            dagger.internal.Provider<GoogleServicesHelper> googleServicesHelper = () -> AppModule.INSTANCE.provideGoogleServicesHelper();
            this.googleServicesHelperProvider = dagger.internal.DoubleCheck.provider(googleServicesHelper);
            dagger.internal.Provider<ContactProvider> contactProvider = () -> InviteModule.INSTANCE.provideInviteNavigator(activityHost);
            this.contactProviderProvider = dagger.internal.DoubleCheck.provider(contactProvider);
            dagger.internal.Provider<InviteSender> inviteSender = () -> InviteModule.INSTANCE.provideInviteScreenNavigator(activityHost);
            this.inviteSenderProvider = dagger.internal.DoubleCheck.provider(inviteSender);
            dagger.internal.Provider<UserDataCleaner> userDataCleaner = () -> InviteModule.INSTANCE.provideProfileRouter(activityHost);
            this.userDataCleanerProvider = dagger.internal.DoubleCheck.provider(userDataCleaner);
            dagger.internal.Provider<InviteLinkStore> inviteLinkStore = () -> InviteModule.INSTANCE.provideInviteLinkStore();
            this.inviteLinkStoreProvider = dagger.internal.DoubleCheck.provider(inviteLinkStore);
            dagger.internal.Provider<ImagePicker> imagePicker = () -> ProfileNavigationModule.INSTANCE.provideProfileNavigator(activityHost);
            this.imagePickerProvider = dagger.internal.DoubleCheck.provider(imagePicker);
            dagger.internal.Provider<LocationPermissionController> locationPermissionController = () -> PlacesModule.INSTANCE.provideLocationPermissionController(activityHost, locationPermissionStateProvider.get());
            this.locationPermissionControllerProvider = dagger.internal.DoubleCheck.provider(locationPermissionController);
            dagger.internal.Provider<LocationSettingsChecker> locationSettingsChecker = () -> PlacesModule.INSTANCE.provideLocationSettingsChecker(promoFeatureRepositoryProvider.get(), activityHost);
            this.locationSettingsCheckerProvider = dagger.internal.DoubleCheck.provider(locationSettingsChecker);
            dagger.internal.Provider<AppUpdater> appUpdater = () -> appUpdateModule.provideAppUpdateInteractor(activityHost, promoFeatureRepositoryProvider.get(), appUpdateModule.provideVersionCodeProvider());
            this.appUpdaterProvider = dagger.internal.DoubleCheck.provider(appUpdater);
            dagger.internal.Provider<CodeErrorRelay> codeErrorRelay = () -> SimpleModule.INSTANCE.provideDefaultDependency();
            this.codeErrorRelayProvider = dagger.internal.DoubleCheck.provider(codeErrorRelay);
            dagger.internal.Provider<ResultListener> resultListener = () -> AppModule.INSTANCE.provideInviteHandler(contactProviderProvider.get(), imagePickerProvider.get(), userDataCleanerProvider.get(), inviteSenderProvider.get(), locationPermissionControllerProvider.get(), geofenceRegistrarProvider.get(), googleServicesHelperProvider.get(), pushRequestPermissionResultHandlerProvider.get());
            this.resultListenerProvider = dagger.internal.DoubleCheck.provider(resultListener);
            dagger.internal.Provider<LoadingStateSource> loadingStateSource = () -> AppModule.INSTANCE.provideLoadingInterceptor();
            this.loadingStateSourceProvider = dagger.internal.DoubleCheck.provider(loadingStateSource);
            this.loadingListenerProvider = () -> AppModule.INSTANCE.bindLoadingInterceptor(loadingStateSourceProvider.get());
            this.deepLinkParserProvider = () -> new DeepLinkParser(contextProvider.get());
            dagger.internal.Provider<IntentEventParser> intentEventParser = () -> AppModule.INSTANCE.provideNotificationParser(deepLinkParserProvider.get());
            this.intentEventParserProvider = dagger.internal.DoubleCheck.provider(intentEventParser);
            dagger.internal.Provider<RenriRia> renriRia = () -> AppModule.INSTANCE.provideActivityViewModel(activityHost);
            this.renriRiaProvider = dagger.internal.DoubleCheck.provider(renriRia);
            dagger.internal.Provider<Initializer> initializer = () -> AppModule.INSTANCE.provideCommonEventsHandler(applicationProvider.get(), logger2Provider.get(), userSessionManagerProvider.get());
            this.initializerProvider = dagger.internal.DoubleCheck.provider(initializer);
            this.commonEventHandlerProvider = () -> AppModule.INSTANCE.bindCommonEventsHandler(initializerProvider.get());
            dagger.internal.Provider<app.auth7.AuthManager> sessionHolder = () -> AppModule.INSTANCE.provideLoginController(activityHost, analystProvider.get(), authRepositoryProvider.get());
            this.sessionHolderProvider = dagger.internal.DoubleCheck.provider(sessionHolder);
            dagger.internal.Provider<LinkHelper> linkHelper = () -> InviteModule.INSTANCE.provideInviteLinkUseCase(activityHost, analyticsEventsProvider.get(), promoFeatureRepositoryProvider.get(), inviteLinkStoreProvider.get(), InviteModule.INSTANCE.provideAppName(), getActiveGroupNameOrDefaultProvider.get(), inviteLinkInfoRepositoryProvider.get());
            this.linkHelperProvider = dagger.internal.DoubleCheck.provider(linkHelper);
            // Made anew on every request.
            this.initialsMapperProvider = () -> new InitialsMapper();
            this.contactProviderSupplierProvider = () -> new ContactProviderSupplier(contactProviderProvider.get());
            this.inviteLinkInfoProviderProvider = () -> new InviteLinkInfoProvider(inviteLinkInfoRepositoryProvider.get());
            this.inviteLinkUseCaseProvider = () -> new InviteLinkUseCase(inviteServiceProvider.get(), linkHelperProvider.get(), getActiveGroupProvider.get());
            this.sendInviteUseCaseProvider = () -> new SendInviteUseCase(groupRepositoryProvider.get(), inviteServiceProvider.get(), inviteSenderProvider.get(), linkHelperProvider.get());
            this.addFirstConnectionTypeSupplierProvider = () -> new AddFirstConnectionTypeSupplier(promoFeatureRepositoryProvider.get());
            this.newIntroFlowEnabledSupplierProvider = () -> new NewIntroFlowEnabledSupplier(promoFeatureRepositoryProvider.get());
            this.profileProgressClearActionProvider = () -> new ProfileProgressClearAction(premiumRepositoryProvider.get());
            this.profileProgressStateProviderProvider = () -> new ProfileProgressStateProvider(premiumRepositoryProvider.get());
            this.profileProgressSubscribeActionProvider = () -> new ProfileProgressSubscribeAction(premiumRepositoryProvider.get());
            this.profileProgressStateSupplierProvider = () -> new ProfileProgressStateSupplier(premiumRepositoryProvider.get());
            this.cachedProfileProviderProvider = () -> new CachedProfileProvider(userProfileRepositoryProvider.get());
            this.profileWithCacheFallbackAltProvider = () -> new ProfileWithCacheFallbackAlt(userProfileRepositoryProvider.get(), cachedProfileProviderProvider.get());
            this.sendInviteMessageActionProvider = () -> new SendInviteMessageAction(userDataCleanerProvider.get());
            this.getActiveGroupIdProvider = () -> new GetActiveGroupId(getActiveGroupProvider.get());
            this.getActiveGroupNameOrDefaultProvider = () -> new GetActiveGroupNameOrDefault(getActiveGroupProvider.get(), contextProvider.get());
            this.renameGroupUseCaseProvider = () -> app.groups.ClockStateFactory.newInstance(groupRepositoryProvider.get());
            this.checkSuperPremiumSubscriptionProvider = () -> new CheckSuperPremiumSubscription(purchaseStoreProvider.get());
            this.premiumAndProfileZipProvider = () -> new PremiumAndProfileZip(checkSuperPremiumSubscriptionProvider.get(), profileWithCacheFallbackAltProvider.get());
            this.refreshTimeoutCompletableProvider = () -> new RefreshTimeoutCompletable(purchaseFlowProvider.get());
            this.adRewardToTrueSingleProvider = () -> new AdRewardToTrueSingle();
            this.storedProductsCheckProvider = () -> new StoredProductsCheck(sessionStateProvider.get());
            this.localLoginStateProviderProvider = () -> new LocalLoginStateProvider(loginStateStoreProvider.get());
            this.attributionMapProviderProvider = () -> new AttributionMapProvider(attributionDataSourceProvider.get());
            this.onboardingAttributionProviderProvider = () -> new OnboardingAttributionProvider(promoFeatureRepositoryProvider.get(), attributionMapProviderProvider.get());
            this.onboardingTypeProviderProvider = () -> new OnboardingTypeProvider(promoFeatureRepositoryProvider.get(), onboardingAttributionProviderProvider.get());
            this.inviteLinkProviderProvider = () -> new InviteLinkProvider(linkHelperProvider.get());
            this.inviteResolverProvider = () -> new InviteResolver(inviteServiceProvider.get(), userProfileRepositoryProvider.get(), groupRepositoryProvider.get());
            this.startDestinationProviderProvider = () -> new StartDestinationProvider(profileFlagSyncProvider.get(), profileProgressStateSupplierProvider.get(), activeGroupPremiumProvider.get(), profileWithCacheFallbackAltProvider.get(), cachedProfileProviderProvider.get(), onboardingRouterProvider.get(), profileProgressStateProviderProvider.get(), onboardingTypeProviderProvider.get(), inviteLinkProviderProvider.get(), inviteResolverProvider.get(), analystProvider.get(), newIntroFlowEnabledSupplierProvider.get());
            this.shortcutRefresherProvider = () -> new app.shortcut.ShortcutPublisher(contextProvider.get());
            this.locationPermissionStatusSupplierProvider = () -> new LocationPermissionStatusSupplier(locationPermissionControllerProvider.get());
            this.permissionEventTrackerProvider = () -> new PermissionEventTracker(analystProvider.get(), analyticsEventsProvider.get());
            this.appUpdaterFunctionProvider = () -> new AppUpdaterFunction(appUpdaterProvider.get());
            this.profileUnlockCompletableProvider = () -> new ProfileUnlockCompletable(purchaseFlowProvider.get(), premiumRepositoryProvider.get());
            this.purchasesCompletableProvider = () -> new PurchasesCompletable(purchaseFlowProvider.get());
            this.notificationsProviderProvider = () -> new NotificationsProvider(fcmTokenServiceProvider.get());
            this.completeWithUserFlagProviderProvider = () -> new CompleteWithUserFlagProvider(premiumRepositoryProvider.get(), analyticsEventsProvider.get());
            this.sosAnalyticsProvider = () -> new SosAnalytics(analystProvider.get());
            this.unsubscribePushStoreProvider = () -> new UnsubscribePushStore(contextProvider.get());
            this.unsubscribeOfferTakenProviderProvider = () -> new UnsubscribeOfferTakenProvider(contextProvider.get());
            this.setUnsubscribeOfferShowingProvider = () -> new SetUnsubscribeOfferShowing(contextProvider.get());
            this.syncPremiumStatusProvider = () -> new SyncPremiumStatus(refreshTimeoutCompletableProvider.get(), purchaserProvider.get(), sessionStateProvider.get());
            this.pushNotificationsLoggerProvider = () -> new PushNotificationsLogger(pushOpenListenerProvider.get(), deepLinkParserProvider.get());
            this.deeplinkIntentMapperProvider = () -> new DeeplinkIntentMapper(intentEventParserProvider.get());
            this.selectGroupByIdProvider = () -> new SelectGroupById(groupRepositoryProvider.get());
            // The start view model.
            this.appStartViewModelProvider = () -> AppModule.INSTANCE.provideRootViewModel(
                    flowNavigatorProvider.get(),
                    screenFactoryProvider.get(),
                    inviteLinkProviderProvider.get(),
                    profileProgressStateProviderProvider.get(),
                    permissionEventTrackerProvider.get(),
                    locationPermissionStatusSupplierProvider.get(),
                    initializerProvider.get(),
                    profileFlagSyncProvider.get(),
                    analystProvider.get(),
                    inviteResolverProvider.get(),
                    profileWithCacheFallbackAltProvider.get(),
                    appUpdaterFunctionProvider.get(),
                    profileUnlockCompletableProvider.get(),
                    purchasesCompletableProvider.get(),
                    loadingStateSourceProvider.get(),
                    linkHandlerProvider.get(),
                    firebasePredictionManagerProvider.get(),
                    pushOpenListenerProvider.get(),
                    inviteLinkStoreProvider.get(),
                    notificationsProviderProvider.get(),
                    completeWithUserFlagProviderProvider.get(),
                    sosAnalyticsProvider.get(),
                    onboardingTypeProviderProvider.get(),
                    promoFeatureRepositoryProvider.get(),
                    unsubscribePushStoreProvider.get(),
                    unsubscribeOfferTakenProviderProvider.get(),
                    setUnsubscribeOfferShowingProvider.get(),
                    syncPremiumStatusProvider.get(),
                    localLoginStateProviderProvider.get(),
                    firebaseIdCacheClearerProvider.get(),
                    amplitudeConsentHandlerProvider.get(),
                    newIntroFlowEnabledSupplierProvider.get(),
                    deeplinkIntentMapperProvider.get(),
                    pushNotificationsLoggerProvider.get(),
                    selectGroupByIdProvider.get());
        }

        /**
         * Only AppStartViewModel is made here, by AppModule.provideRootViewModel; each request gets a
         * new one.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new HashMap<>(1);
            map.put(AppStartViewModel.class, appStartViewModelProvider);
            return map;
        }

        @Override
        public ViewModelProvider.Factory getViewModelFactory() {
            return new ViewModelProviderFactory(viewModelMap());
        }

        @Override
        public ResultListener getCallbacksListener() {
            return resultListenerProvider.get();
        }

        @Override
        public com.github.terrakok.cicerone.NavigatorHolder getNavigatorHolder() {
            return navigatorHolderProvider.get();
        }

        @Override
        public app.auth7.AuthManager getSessionHolder() {
            return sessionHolderProvider.get();
        }

        @Override
        public IntentHolder getSchedulers() {
            return intentHolderProvider.get();
        }

        @Override
        public NetworkChangeReceiver getNetworkReceiver() {
            return networkChangeReceiverProvider.get();
        }

        @Override
        public NotificationHelper getPushHandler() {
            return pushServiceProvider.get();
        }

        @Override
        public RenriRia getPreferences() {
            return renriRiaProvider.get();
        }

        @Override
        public BillingManager getBillingClient() {
            return billingManagerProvider.get();
        }

        /**
         * The launch intent and each new intent go to the app's link handler, which reads the
         * dynamic link in it and tells its listeners.
         */
        @Override
        public IntentProcessor getIntentProcessor() {
            return intent -> linkHandlerProvider.get().handleIntent(intent);
        }

        @Override
        public UserInteractionTracker getUserInteractionTracker() {
            return userInteractionTrackerProvider.get();
        }

        /**
         * Makes the objects that read the activity when they are made: the intent holder copies
         * the launch intent, the login controller keeps the activity, and the result listener
         * registers its activity listeners.
         */
        @Override
        public void initEagerDependencies() {
            intentHolderProvider.get();
            sessionHolderProvider.get();
            resultListenerProvider.get();
            renriRiaProvider.get();
        }

        /**
         * Makes the app services the activity feeds from its first moment: the link handler that
         * gets the launch intent, the session that counts user interaction, and the relay the
         * network receiver reports to.
         */
        @Override
        public void initEagerServices() {
            linkHandlerProvider.get();
            userInteractionTrackerProvider.get();
            retryEventsProvider.get();
        }

        @Override
        public FlowNavigator flowNavigator() {
            return flowNavigatorProvider.get();
        }

        @Override
        public ScreenRouting router() {
            return screenRoutingProvider.get();
        }

        @Override
        public app.flow.NavigatorHolder navigatorHolder() {
            return flowNavigatorHolderProvider.get();
        }

        // What the feature components read, one getter per accessor of their dependencies.

        @Override
        public Analyst analyst() {
            return analystProvider.get();
        }

        @Override
        public Analyst analyst2() {
            return analystProvider.get();
        }

        @Override
        public NetworkConnectivityChecker analytics() {
            return networkConnectivityCheckerProvider.get();
        }

        @Override
        public FlowNavigator appRouter() {
            // Of the features reading it, places opens a new root screen: its place details, over the map in the map's flow.
            return new app.flow.InFlowNavigator(screenRoutingProvider.get(), flowNavigatorProvider.get(), false);
        }

        @Override
        public GroupRepository avatarProvider() {
            return groupRepositoryProvider.get();
        }

        @Override
        public analytics.client.ApiClient commonEventHandler() {
            return commonEventHandlerProvider.get();
        }

        @Override
        public ContactProvider contactRepository() {
            return contactProviderProvider.get();
        }

        @Override
        public CodeErrorRelay countryCodeRepository() {
            return codeErrorRelayProvider.get();
        }

        @Override
        public DistanceCalculator distanceResolver() {
            return distanceCalculatorProvider.get();
        }

        @Override
        public AnalyticsEvents eventLogger() {
            return analyticsEventsProvider.get();
        }

        @Override
        public FlowNavigator flowCoordinator() {
            return flowNavigatorProvider.get();
        }

        @Override
        public ScreenRouting flowRouter() {
            return screenRoutingProvider.get();
        }

        @Override
        public GetActiveGroupId getActiveGroupIdUseCase() {
            return getActiveGroupIdProvider.get();
        }

        @Override
        public ActiveGroupPremium getActiveGroupPremium() {
            return activeGroupPremiumProvider.get();
        }

        @Override
        public ActivityHost getActivityHolder() {
            return activityHost;
        }

        @Override
        public AddFirstConnectionTypeSupplier getAddFirstConnectionScreenTypeUseCase() {
            return addFirstConnectionTypeSupplierProvider.get();
        }

        @Override
        public Analyst getAnalyst() {
            return analystProvider.get();
        }

        @Override
        public Analyst getAnalyst2() {
            return analystProvider.get();
        }

        @Override
        public NetworkConnectivityChecker getAnalytics() {
            return networkConnectivityCheckerProvider.get();
        }

        @Override
        public AnalyticsEvents getAnalyticsEvents() {
            return analyticsEventsProvider.get();
        }

        @Override
        public FlowNavigator getAppRouter() {
            return flowNavigatorProvider.get();
        }

        @Override
        public AppUpdater getAppUpdater() {
            return appUpdaterProvider.get();
        }

        @Override
        public AttributionDataSource getAttributionDataSource() {
            return attributionDataSourceProvider.get();
        }

        @Override
        public GroupRepository getAvatarProvider() {
            return groupRepositoryProvider.get();
        }

        @Override
        public SendInviteMessageAction getCameraController() {
            return sendInviteMessageActionProvider.get();
        }

        @Override
        public CheckInDialogLauncher getCheckInDialogLauncher() {
            return checkInDialogLauncherProvider.get();
        }

        @Override
        public NearbyPlacesRepository getCheckInTutorialRepository() {
            return nearbyPlacesRepositoryProvider.get();
        }

        @Override
        public PremiumAndProfileZip getCheckOnlyGroupSubscriptionUseCase() {
            return premiumAndProfileZipProvider.get();
        }

        @Override
        public StoredProductsCheck getCheckWebSubscriptionUseCase() {
            return storedProductsCheckProvider.get();
        }

        @Override
        public analytics.client.ApiClient getCommonEventHandler() {
            return commonEventHandlerProvider.get();
        }

        @Override
        public BooleanFlagSource getConsentFlowChangeRelay() {
            return consentFlowChangeRelayProvider.get();
        }

        @Override
        public ConsentManager getConsentManager() {
            return consentManagerProvider.get();
        }

        @Override
        public ContactProvider getContactRepository() {
            return contactProviderProvider.get();
        }

        @Override
        public Context getContext() {
            return contextProvider.get();
        }

        @Override
        public CodeErrorRelay getCountryCodeRepository() {
            return codeErrorRelayProvider.get();
        }

        @Override
        public GroupFactory getCreateFirstGroupNavigationProvider() {
            return groupFactoryProvider.get();
        }

        @Override
        public ResultLauncher getCreateNewGroupDialogController() {
            return resultLauncherProvider.get();
        }

        @Override
        public InviteNavigator getCreateProfileNavigationProvider() {
            return inviteNavigatorProvider.get();
        }

        @Override
        public ReminderScheduler getDailyNotificationScheduler() {
            return reminderSchedulerProvider.get();
        }

        @Override
        public ImagePicker getDeviceRepository() {
            return imagePickerProvider.get();
        }

        @Override
        public DistanceCalculator getDistanceCalculator() {
            return distanceCalculatorProvider.get();
        }

        @Override
        public DriveInfoAnalyticsTracker getDriveInfoAnalyticsTracker() {
            return driveInfoAnalyticsTrackerProvider.get();
        }

        @Override
        public DriveModeController getDriveModeController() {
            return driveModeControllerProvider.get();
        }

        @Override
        public AnalyticsEvents getEventLogger() {
            return analyticsEventsProvider.get();
        }

        @Override
        public FeatureProvider getFeatureProvider() {
            return featureProviderProvider.get();
        }

        @Override
        public FlowControllerStorage getFlowControllerStorage() {
            return flowControllerStorageProvider.get();
        }

        @Override
        public FlowNavigator getFlowNavigator() {
            // The map and history features open their new root screens in the map's flow too.
            return appRouter();
        }

        @Override
        public ScreenRouting getFlowRouter() {
            return screenRoutingProvider.get();
        }

        @Override
        public FragmentLauncher getFragmentLauncher() {
            return fragmentLauncherProvider.get();
        }

        @Override
        public FragmentProviderFactory getFragmentProviderFactory() {
            return fragmentProviderFactoryProvider.get();
        }

        @Override
        public GeocodingRepository getGeocodingRepository() {
            return geocodingRepositoryProvider.get();
        }

        @Override
        public GeofenceRegistrar getGeofenceRegistrar() {
            return geofenceRegistrarProvider.get();
        }

        @Override
        public GroupRepository getGetAvatarUseCase() {
            return groupRepositoryProvider.get();
        }

        @Override
        public LinkHelper getGetInviteIdUseCase() {
            return linkHelperProvider.get();
        }

        @Override
        public InviteService getGetInviteInfoUseCase() {
            return inviteServiceProvider.get();
        }

        @Override
        public PremiumRepository getGetOnboardingType() {
            return premiumRepositoryProvider.get();
        }

        @Override
        public UserProfileRepository getGetProfileUseCase() {
            return userProfileRepositoryProvider.get();
        }

        @Override
        public PurchaseStore getGetTutorialArgumentUseCase() {
            return purchaseStoreProvider.get();
        }

        @Override
        public GroupDialogLauncher getGroupDialogLauncher() {
            return groupDialogLauncherProvider.get();
        }

        @Override
        public GroupRepository getGroupRepository() {
            return groupRepositoryProvider.get();
        }

        @Override
        public GetActiveGroupNameOrDefault getGroupSettingsProvider() {
            return getActiveGroupNameOrDefaultProvider.get();
        }

        @Override
        public UserProfileRepository getGroupUseCase() {
            return userProfileRepositoryProvider.get();
        }

        @Override
        public LocationUpdatesManager getHasPrivacyLimits() {
            return locationUpdatesManagerProvider.get();
        }

        @Override
        public HistoryRepository getHistoryDataRepository() {
            return historyDataRepositoryProvider.get();
        }

        @Override
        public BatteryPushStorage getHomeRouter() {
            return batteryPushStorageProvider.get();
        }

        @Override
        public InviteDialogLauncher getInviteDialogLauncher() {
            return inviteDialogLauncherProvider.get();
        }

        @Override
        public InviteLinkInfoProvider getInviteLinkInfoProvider() {
            return inviteLinkInfoProviderProvider.get();
        }

        @Override
        public LinkHelper getInviteMessageProvider() {
            return linkHelperProvider.get();
        }

        @Override
        public InviteFlowFactory getInviteNavigation() {
            return inviteFlowFactoryProvider.get();
        }

        @Override
        public InviteService getInviteService() {
            return inviteServiceProvider.get();
        }

        @Override
        public LinkHelper getInviteSharer() {
            return linkHelperProvider.get();
        }

        @Override
        public NewIntroFlowEnabledSupplier getIsNewIntroFlowEnabledUseCase() {
            return newIntroFlowEnabledSupplierProvider.get();
        }

        @Override
        public JoinDialogLauncher getJoinViaCodeDialogController() {
            return joinDialogLauncherProvider.get();
        }

        @Override
        public LinkHelper getLinkHelper() {
            return linkHelperProvider.get();
        }

        @Override
        public LoadingListener getLoadingConsumer() {
            return loadingListenerProvider.get();
        }

        @Override
        public LoadingListener getLoadingConsumer3() {
            return loadingListenerProvider.get();
        }

        @Override
        public LocationCache getLocationCache() {
            return locationCacheProvider.get();
        }

        @Override
        public UserDataCleaner getLocationCoordinator() {
            return userDataCleanerProvider.get();
        }

        @Override
        public LocationGroupRepository getLocationGroupRepository() {
            return locationGroupRepositoryProvider.get();
        }

        @Override
        public LocationPermissionState getLocationPermissionProvider() {
            return locationPermissionStateProvider.get();
        }

        @Override
        public LocationPermissionState getLocationPermissionState() {
            return locationPermissionStateProvider.get();
        }

        @Override
        public PremiumRepository getLocationRepository() {
            return premiumRepositoryProvider.get();
        }

        @Override
        public LocationFeatureStorage getLocationRouter() {
            return locationFeatureStorageProvider.get();
        }

        @Override
        public LocationSettingsChecker getLocationSettingsChecker() {
            return locationSettingsCheckerProvider.get();
        }

        @Override
        public LocationSyncRepository getLocationSyncRepository() {
            return locationSyncRepositoryProvider.get();
        }

        @Override
        public IntentEventParser getLocationTracker() {
            return intentEventParserProvider.get();
        }

        @Override
        public LocationUpdatesManager getLocationUpdatesManager() {
            return locationUpdatesManagerProvider.get();
        }

        @Override
        public LoginStateStore getLoginStateStore() {
            return loginStateStoreProvider.get();
        }

        @Override
        public InviteLookup getMapProvider() {
            return inviteLookupProvider.get();
        }

        @Override
        public MapTypeRepository getMapTypeRepository() {
            return mapTypeRepositoryProvider.get();
        }

        @Override
        public ProfileProgressClearAction getMarkGetStartedPassedUseCase() {
            return profileProgressClearActionProvider.get();
        }

        @Override
        public ProfileProgressSubscribeAction getMarkIntroFlowAsPassedUseCase() {
            return profileProgressSubscribeActionProvider.get();
        }

        @Override
        public ClosableDialogLauncher getNavigationArguments() {
            return closableDialogLauncherProvider.get();
        }

        @Override
        public AttributionDataSource getNavigationCenter() {
            return attributionDataSourceProvider.get();
        }

        @Override
        public PlacementDialogLauncher getNavigationDestinations() {
            return placementDialogLauncherProvider.get();
        }

        @Override
        public OnboardingFlowFactory getNavigationProvider() {
            return onboardingFlowFactoryProvider.get();
        }

        @Override
        public RatingPromptFactory getNavigationProvider2() {
            return ratingPromptFactoryProvider.get();
        }

        @Override
        public RewardOfferProvider getNavigationProvider3() {
            return rewardOfferProviderProvider.get();
        }

        @Override
        public groups.GroupPremiumNavigator getNavigationProvider4() {
            return groupPremiumNavigatorProvider.get();
        }

        @Override
        public app.navigation.ContactsSource getNavigationProvider5() {
            return contactsSourceProvider.get();
        }

        @Override
        public OnboardingStreamProvider getNavigationProvider6() {
            return onboardingStreamProviderProvider.get();
        }

        @Override
        public InviteService getNavigationStore() {
            return inviteServiceProvider.get();
        }

        @Override
        public IntentHolder getNavigator() {
            return intentHolderProvider.get();
        }

        @Override
        public RetryEvents getNetworkAvailableProvider() {
            return retryEventsProvider.get();
        }

        @Override
        public NetworkConnectivityChecker getNetworkConnectivityChecker() {
            return networkConnectivityCheckerProvider.get();
        }

        @Override
        public NetworkConnectivityChecker getNetworkRepository() {
            return networkConnectivityCheckerProvider.get();
        }

        @Override
        public GeofenceRegistrar getNotificationNotificationsCompletableProvider() {
            return geofenceRegistrarProvider.get();
        }

        @Override
        public GroupSettingsRepository getNotificationSettingsRepository() {
            return groupSettingsRepositoryProvider.get();
        }

        @Override
        public LocalLoginStateProvider getObserveIsWeb2WebLoggedInUseCase() {
            return localLoginStateProviderProvider.get();
        }

        @Override
        public OnboardingNavigationProvider getOnboardingNavigationProvider() {
            return onboardingNavigationProviderProvider.get();
        }

        @Override
        public OnboardingRouter getOnboardingRouter() {
            return onboardingRouterProvider.get();
        }

        @Override
        public UserTagTracker getPermissionChecker() {
            return userTagTrackerProvider.get();
        }

        @Override
        public PlaceActionQueue getPlaceActionQueue() {
            return placeActionQueueProvider.get();
        }

        @Override
        public app.groups.data.PlaceRepository getPlaceRepository() {
            return placeRepositoryProvider.get();
        }

        @Override
        public app.location6.PlaceRepository getPlaceRepositoryLocation() {
            return placeLocalDataSourceProvider.get();
        }

        @Override
        public LocationSyncRepository getPlacesFeatureFlags() {
            return placesFeatureFlagsProvider.get();
        }

        @Override
        public PlayerControls getPlayerControls() {
            return playerControlsProvider.get();
        }

        @Override
        public PremiumRepository getPremiumRepository() {
            return premiumRepositoryProvider.get();
        }

        @Override
        public PurchaseFlow getPriceFormatter() {
            return purchaseFlowProvider.get();
        }

        @Override
        public Purchaser getProductPriceInfo() {
            return purchaserProvider.get();
        }

        @Override
        public LocationPermissionController getProfileInfoUpdater() {
            return locationPermissionControllerProvider.get();
        }

        @Override
        public CompletableProvider getProfileLocalDataSource() {
            return completableProviderProvider.get();
        }

        @Override
        public PaywallScreenProvider getProfileNavigationProvider() {
            return paywallScreenProviderProvider.get();
        }

        @Override
        public MapTypeRepository getProfileProvider() {
            return mapTypeRepositoryProvider.get();
        }

        @Override
        public FcmTokenService getProfileRepositoryHolder() {
            return fcmTokenServiceProvider.get();
        }

        @Override
        public ProfileWithCacheFallbackAlt getProfileUseCase() {
            return profileWithCacheFallbackAltProvider.get();
        }

        @Override
        public ProgressView getProgressView() {
            return progressViewProvider.get();
        }

        @Override
        public PromoFeatureRepository getPromoFeatureRepository() {
            return promoFeatureRepositoryProvider.get();
        }

        @Override
        public ContactConverter getProvidePhoneNumberMapper() {
            return contactConverterProvider.get();
        }

        @Override
        public PurchaseEventLogger getPurchaseAnalytics() {
            return purchaseEventLoggerProvider.get();
        }

        @Override
        public PurchaseCompletable getPurchaseCompletable() {
            return purchaseCompletableProvider.get();
        }

        @Override
        public ValueHolder getPurchaseScreenIdManager() {
            return purchaseScreenIdManagerProvider.get();
        }

        @Override
        public PurchaseStore getPurchaseStore() {
            return purchaseStoreProvider.get();
        }

        @Override
        public NetworkConnectivityChecker getPwrtStorage() {
            return networkConnectivityCheckerProvider.get();
        }

        @Override
        public ReactionApi getReactionApi() {
            return reactionApiProvider.get();
        }

        @Override
        public RefreshTimeoutCompletable getRefreshPremiumStatus() {
            return refreshTimeoutCompletableProvider.get();
        }

        @Override
        public RefreshSignal getRefreshSignal() {
            return refreshSignalProvider.get();
        }

        @Override
        public RefreshTrigger getRefreshTrigger() {
            return refreshTriggerProvider.get();
        }

        @Override
        public PromoFeatureRepository getRemoteConfig() {
            return promoFeatureRepositoryProvider.get();
        }

        @Override
        public RenameGroupUseCase getRenameGroupUseCase() {
            return renameGroupUseCaseProvider.get();
        }

        @Override
        public ResultLauncher getResultLauncher() {
            return resultLauncherProvider.get();
        }

        @Override
        public ActionSource getResumeEventProvider() {
            return resumeEventProviderProvider.get();
        }

        @Override
        public ReturnNotificationRequestProvider getReturnNotificationRequestProvider() {
            return returnNotificationRequestProviderProvider.get();
        }

        @Override
        public RewardDialogLauncher getRewardDialogLauncher() {
            return rewardDialogLauncherProvider.get();
        }

        @Override
        public FlowNavigator getRouter() {
            // Settings opens its screens (groups, notifications, privacy, log in) in the map's flow, over itself, and
            // they leave through this navigator's exit(): back to settings. The rewarded-ad dialog's paywall opens there too.
            return new app.flow.InFlowNavigator(screenRoutingProvider.get(), flowNavigatorProvider.get(), true);
        }

        @Override
        public SampleDataSource getSampleDataSource() {
            return sampleDataSourceProvider.get();
        }

        @Override
        public app.navigation.ScreenFactory getScreenFactory() {
            return placeScreenFactoryProvider.get();
        }

        @Override
        public SendInviteMessageAction getSendInviteMessageAction() {
            return sendInviteMessageActionProvider.get();
        }

        @Override
        public PurchaseStore getSettingsProvider() {
            return purchaseStoreProvider.get();
        }

        @Override
        public ShortcutRefresher getShortcutRefresher() {
            return shortcutRefresherProvider.get();
        }

        @Override
        public navigation4.ScreenFactory getSplashNavigationProvider() {
            return welcomeScreenFactoryProvider.get();
        }

        @Override
        public DriveModeFeatureStorage getSplashViewModel() {
            return driveModeFeatureStorageProvider.get();
        }

        @Override
        public StartDestinationProvider getStartDestinationProvider() {
            return startDestinationProviderProvider.get();
        }

        @Override
        public UserPropertyTracker getSubscriptionProvider() {
            return userPropertyTrackerProvider.get();
        }

        @Override
        public Trigger getTrigger() {
            return purchaseCompleteTriggerProvider.get();
        }

        @Override
        public TriggerSource getTriggerSource() {
            return purchaseCompleteTriggerProvider.get();
        }

        @Override
        public AutologinFlow getTryWeb2WebAutologinUseCase() {
            return autologinFlowProvider.get();
        }

        @Override
        public app.auth4.AuthManager getTutorialRouter() {
            return accountAuthManagerProvider.get();
        }

        @Override
        public AdRewardToTrueSingle getUnlockItemUseCase() {
            return adRewardToTrueSingleProvider.get();
        }

        @Override
        public LocationPermissionController getUpdateProfileUseCase() {
            return locationPermissionControllerProvider.get();
        }

        @Override
        public UserIdMapper getUserIdMapper() {
            return userIdMapperProvider.get();
        }

        @Override
        public InitialsMapper getUserInitialsUseCase() {
            return initialsMapperProvider.get();
        }

        @Override
        public UserProfileRepository getUserProfileRepository() {
            return userProfileRepositoryProvider.get();
        }

        @Override
        public AttributionSetupAction getUserPropertiesRouter() {
            return attributionSetupActionProvider.get();
        }

        @Override
        public AuthRepository getWeb2WebLoginManager() {
            return authRepositoryProvider.get();
        }

        @Override
        public AuthRepository getWeb2WebLoginManager2() {
            return authRepositoryProvider.get();
        }

        @Override
        public SessionState getWeb2WebProductStorageHolder() {
            return sessionStateProvider.get();
        }

        @Override
        public GeocodingRepository groupRepository2() {
            return geocodingRepositoryProvider.get();
        }

        @Override
        public LocationProvider groupSubscriptionProvider() {
            return lastLocationProviderProvider.get();
        }

        @Override
        public UserProfileRepository groupUseCase() {
            return userProfileRepositoryProvider.get();
        }

        @Override
        public InviteSender inviteMessageProvider() {
            return inviteSenderProvider.get();
        }

        @Override
        public TutorialStateProvider inviteNavigationProvider() {
            return tutorialStateProviderProvider.get();
        }

        @Override
        public NewIntroFlowEnabledSupplier isNewIntroFlowEnabledUseCase() {
            return newIntroFlowEnabledSupplierProvider.get();
        }

        @Override
        public LinkHelper linkHelper() {
            return linkHelperProvider.get();
        }

        @Override
        public LoadingListener loadingConsumer() {
            return loadingListenerProvider.get();
        }

        @Override
        public UserDataCleaner locationCoordinator() {
            return userDataCleanerProvider.get();
        }

        @Override
        public PlacesApi locationPermissionChecker() {
            return placesApiProvider.get();
        }

        @Override
        public LocationPermissionState locationPermissionProvider() {
            return locationPermissionStateProvider.get();
        }

        @Override
        public PremiumRepository locationRepository() {
            return premiumRepositoryProvider.get();
        }

        @Override
        public InviteLookup mapProvider() {
            return inviteLookupProvider.get();
        }

        @Override
        public ProfileProgressSubscribeAction markIntroFlowAsPassedUseCase() {
            return profileProgressSubscribeActionProvider.get();
        }

        @Override
        public AttributionDataSource navigationCenter() {
            return attributionDataSourceProvider.get();
        }

        @Override
        public OnboardingScreenFactory navigationProvider() {
            return onboardingScreenFactoryProvider.get();
        }

        @Override
        public AnalyticsEvents navigationProvider7() {
            return analyticsEventsProvider.get();
        }

        @Override
        public InviteService navigationStore() {
            return inviteServiceProvider.get();
        }

        @Override
        public ContactConverter phoneNumberMapper() {
            return contactConverterProvider.get();
        }

        @Override
        public RefreshSignal placesAnalyticsProvider() {
            return refreshSignalProvider.get();
        }

        @Override
        public LocationSyncRepository placesFeatureFlags() {
            return placesFeatureFlagsProvider.get();
        }

        @Override
        public app.places7.PlaceRepository placesLocalSource() {
            return localPlaceRepositoryProvider.get();
        }

        @Override
        public NavigationFactory placesNavigationProvider() {
            return navigationFactoryProvider.get();
        }

        @Override
        public app.groups5.PlaceRepository placesRemoteSource() {
            return remotePlaceRepositoryProvider.get();
        }

        @Override
        public HistoryRepository placesSettings() {
            return historyDataRepositoryProvider.get();
        }

        @Override
        public ContactProviderSupplier provideChooseContact() {
            return contactProviderSupplierProvider.get();
        }

        @Override
        public InviteLinkUseCase provideGenerateInviteMessageUseCase() {
            return inviteLinkUseCaseProvider.get();
        }

        @Override
        public Gson provideGson() {
            return gsonProvider.get();
        }

        @Override
        public SendInviteUseCase provideInviteBySms() {
            return sendInviteUseCaseProvider.get();
        }

        @Override
        public joincode.ScreenFactory provideNavigationProvider() {
            return mapScreenFactoryProvider.get();
        }

        @Override
        public ContactConverter providePhoneNumberMapper() {
            return contactConverterProvider.get();
        }

        @Override
        public ProfileProgressStateProvider provideTutorialNavigationArgumentUseCase() {
            return profileProgressStateProviderProvider.get();
        }

        @Override
        public PromoFeatureRepository remoteConfig() {
            return promoFeatureRepositoryProvider.get();
        }

        @Override
        public RewardDialogLauncher routerHolderProvider() {
            return rewardDialogLauncherProvider.get();
        }

        @Override
        public InviteDialogLauncher routerProvider() {
            return inviteDialogLauncherProvider.get();
        }

        @Override
        public PurchaseStore settingsProvider() {
            return purchaseStoreProvider.get();
        }
    }
}
