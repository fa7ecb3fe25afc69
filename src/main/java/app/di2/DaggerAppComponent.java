/*
 * Wires a StartupDependencies graph out of one externally supplied AppComponent. Builder.build
 * checks that the AppComponent was set, then constructs AppComponentImpl, whose constructor runs
 * initialize once to assign every provider field. Nested adapter classes turn single AppComponent
 * getters into providers that reject null results. Factory create calls combine those adapters
 * into higher-level providers, and all of them flow into ViewModelFactory. That factory is wrapped
 * so StartupViewModel is created at most once per graph, and it is exposed through
 * getViewModelFactory as a one-entry map keyed by StartupViewModel.class. The other two accessors
 * forward straight to AppComponent.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.groups.data.GroupRepository;

import app.groups.FeedStateFactory;
import app.groups.GetActiveGroup;
import app.groups.GetOtherMemberName;
import app.groups.NetworkStateFactory;
import app.groups.ParserStateFactory;
import app.groups.RefreshGroupsCompletable;
import app.groups.ReportFactory;
import app.groups.SelectActiveGroupUseCase;
import app.groups.SelectGroupById;
import app.groups.SessionStateFactory;

import app.purchase2.PurchaseStore;

import app.trigger.PurchaseFlow;

import app.limits.ActiveGroupPremium;
import app.limits.ActiveGroupPremiumFactory;
import app.limits.CheckSuperPremiumSubscription;
import app.limits.CheckSuperPremiumSubscriptionFactory;
import app.limits.RefreshTimeoutCompletable;
import app.limits.RefreshTimeoutCompletableFactory;

import analytics.Analyst;

import app.flow.ScreenRouting;

import app.auth4.AuthCompletableProvider;
import app.auth.AuthCompletableProviderFactory;
import app.auth4.AuthManager;

import app.onboarding.OnboardingAttributionFactory;
import app.onboarding3.OnboardingTypeProvider;

import auth.AuthRepository;

import java.util.Collections;
import java.util.Map;

import app.attribution.EventModuleProvider;
import app.attribution.OnboardingAttributionProvider;

import app.mvi.ViewModelProviderFactory;

import app.invite8.InviteService;

import app.webauth.AutologinFlow;

import app.contacts.IntentHolder;

import navigation4.ScreenFactory;

import app.reminder.ReminderScheduler;

import app.di.factories.HandleFactory;
import app.di.factories.InviteLinkProvider;
import app.di.factories.InviteResolver;
import app.di.factories.LinkHelper;
import app.di.factories.SessionFactory;

import app.tracking2.UserPropertyTracker;
import app.tracking2.UserTagTracker;

import app.startup.BooleanFlagSource;
import app.startup.StartupViewModel;

import app.promo6.AnalyticsEvents;
import app.promo6.AttributionDataSource;
import app.promo6.BatteryPushStorage;
import app.promo6.DriveModeFeatureStorage;
import app.promo6.LocationFeatureStorage;

import app.driving.IntentEventParser;

import app.promo8.FeatureProvider;
import app.promo8.PromoFeatureRepository;

import app.profile.data.PremiumRepository;
import app.profile.data.UserProfileRepository;

import app.common.ApiModuleProvider;
import app.common.AttributionMapProvider;
import app.common.AttributionSetupAction;
import app.common.AttributionSetupActionFactory;
import app.common.BatteryLevelSaver;
import app.common.BatteryLevelSaverFactory;
import app.common.DeeplinkIntentMapper;
import app.common.DriveModeFeatureSaver;
import app.common.DriveModeFeatureSaverFactory;
import app.common.LocationFeatureSaver;
import app.common.LocationFeatureSaverFactory;

import app.di9.CachedProfileProvider;
import app.di9.DelegatingProvider;
import app.di9.LoggerModule;
import app.di9.NewIntroFlowEnabledSupplier;
import app.di9.NotificationFlagProvider;
import app.di9.NotificationFlagProviderFactory;
import app.di9.PreferencesModule;
import app.di9.ProfileFlagSync;
import app.di9.ProfileProgressSetAction;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileProgressStateSupplier;
import app.di9.ProfileProgressStateSupplierFactory;
import app.di9.ProfileStateFactory;
import app.di9.ProfileWithCacheFallback;
import app.di9.ProfileWithCacheFallbackAlt;
import app.di9.CacheModuleHolder;
import app.di9.RepositoryFlagProvider;
import app.di9.RepositoryFlagProviderFactory;
import app.di9.RouteProviderFactory;
import app.di9.SyncProfileAnalytics;
import app.di9.SyncProfileAnalyticsFactory;
import app.di9.UserPropertiesResetAction;
import app.di9.UserPropertiesResetActionFactory;
import app.di9.UserPropertySetAction;
import app.di9.UserPropertySetActionFactory;

import consent2.ConsentManager;

/**
 * Static holder only: the entry point is builder(), and the real graph lives in the private
 * AppComponentImpl that Builder.build() returns.
 */
public final class DaggerAppComponent {
    /**
     * Returns a new Builder on every call, and builders share no state, so two builders given
     * different AppComponent instances produce fully independent graphs.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the single required input, the AppComponent that every adapter below reads from.
     * build() may be called more than once, and each call yields a separate AppComponentImpl with
     * its own providers.
     */
    public static final class Builder {
        /**
         * Stays null until appComponent(...) is called, which is why build() has to check it
         * before constructing anything.
         */
        private AppComponent appComponent;

        /**
         * Private, so DaggerAppComponent.builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException here rather than being stored. Calling
            // the setter again replaces the earlier value, so the last one wins.
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public StartupDependencies build() {
            // The field and AppComponent.class go to dagger.internal.Preconditions.a before anything is constructed,
            // including when appComponent(...) was never called.
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Every provider field is assigned inside this constructor call. The nested adapters
            // only store the AppComponent reference, so none of its getters run until some
            // provider's get() is called.
            return new AppComponentImpl(appComponent);
        }
    }

    /**
     * Implements StartupDependencies with three accessors. Only getViewModelFactory goes through
     * the provider fields; the other two ask AppComponent directly on each call.
     */
    private static final class AppComponentImpl implements StartupDependencies {
        private final AppComponentImpl self;
        /**
         * The same instance is also held by every nested adapter. In this class it is read only by
         * getNavigationRouter and getEventBus, because initialize works from its parameter.
         */
        private final AppComponent appComponent;

        /**
         * InviteService adapter whose only consumer is sessionStoreProvider.
         */
        private dagger.internal.Provider<InviteService> networkClientProvider;

        /**
         * InviteResolver built from networkClientProvider, contextHolder and appStateProvider. It
         * is the 16th view model argument.
         */
        private dagger.internal.Provider<InviteResolver> sessionStoreProvider;

        /**
         * Holds the UserProfileRepository adapter. Five factories capture it: stateProvider,
         * routeProvider, sessionStoreProvider, schedulerProvider and configProvider.
         */
        private dagger.internal.Provider<UserProfileRepository> contextHolder;

        /**
         * CachedProfileProvider built from contextHolder. Besides feeding routeProvider and
         * configProvider, it is passed straight into the view model as the 18th argument.
         */
        private dagger.internal.Provider<CachedProfileProvider> stateProvider;

        private dagger.internal.Provider<ProfileWithCacheFallback> routeProvider;

        /**
         * PurchaseStore adapter; only fileProvider is built from it.
         */
        private dagger.internal.Provider<PurchaseStore> storageProvider;

        /**
         * GroupRepository adapter shared by six factories: storeProvider, sessionStoreProvider,
         * cacheProvider, loggerProvider, analyticsProvider and timerProvider.
         */
        private dagger.internal.Provider<GroupRepository> appStateProvider;

        /**
         * cacheProvider, loggerProvider and analyticsProvider form a chain. Each is built from
         * appStateProvider plus the one before it, and only the last reaches the view model, and
         * only through authProvider.
         */
        private dagger.internal.Provider<SelectGroupById> cacheProvider;

        private dagger.internal.Provider<SelectActiveGroupUseCase> loggerProvider;

        private dagger.internal.Provider<GetActiveGroup> analyticsProvider;

        /**
         * Built from storageProvider and combined with analyticsProvider into authProvider; it is
         * never passed to the view model on its own.
         */
        private dagger.internal.Provider<CheckSuperPremiumSubscription> fileProvider;

        private dagger.internal.Provider<ActiveGroupPremium> authProvider;

        /**
         * PremiumRepository adapter. Six factories build on it (viewProvider, pagerProvider,
         * dataSourceProvider, repositoryProvider, jsonProvider, resolverProvider), and it never
         * reaches the view model directly.
         */
        private dagger.internal.Provider<PremiumRepository> eventsProvider;

        private dagger.internal.Provider<PurchaseFlow> pathProvider;

        /**
         * LinkHelper adapter whose only consumer is keyProvider.
         */
        private dagger.internal.Provider<LinkHelper> apiProvider;

        private dagger.internal.Provider<InviteLinkProvider> keyProvider;

        private dagger.internal.Provider<IntentEventParser> sessionProvider;

        /**
         * IntentHolder adapter calling the same AppComponent getter as getNavigationRouter. It is
         * the 34th view model argument.
         */
        private dagger.internal.Provider<IntentHolder> navProvider;

        /**
         * Holds the DeeplinkIntentMapper built from sessionProvider and passed as the 35th and
         * last view model argument. The StartupViewModel provider is the separate
         * viewModelsProvider field.
         */
        private dagger.internal.Provider<DeeplinkIntentMapper> viewModelProvider;

        private dagger.internal.Provider<UserPropertySetAction> eventProvider;

        private dagger.internal.Provider<AttributionSetupAction> envProvider;

        private dagger.internal.Provider<ProfileProgressStateProvider> pagerProvider;

        private dagger.internal.Provider<ScreenFactory> mutexProvider;

        /**
         * AnalyticsEvents adapter read by three factories: dataSourceProvider, uiProvider and
         * eventProvider.
         */
        private dagger.internal.Provider<AnalyticsEvents> streamProvider;

        private dagger.internal.Provider<ScreenRouting> factoryProvider;

        /**
         * AuthManager adapter; its only consumer is hostProvider, the first view model argument.
         */
        private dagger.internal.Provider<AuthManager> appProvider;

        private dagger.internal.Provider<AuthCompletableProvider> hostProvider;

        private dagger.internal.Provider<UserPropertyTracker> clockProvider;

        private dagger.internal.Provider<UserTagTracker> settingsProvider;

        private dagger.internal.Provider<SyncProfileAnalytics> schedulerProvider;

        private dagger.internal.Provider<RefreshGroupsCompletable> storeProvider;

        private dagger.internal.Provider<RefreshTimeoutCompletable> dispatchProvider;

        /**
         * PromoFeatureRepository adapter. It reaches the view model directly as the 21st argument,
         * and it also goes into clientProvider both directly and through useCaseProvider.
         */
        private dagger.internal.Provider<PromoFeatureRepository> contextProvider;

        private dagger.internal.Provider<FeatureProvider> httpProvider;

        private dagger.internal.Provider<Analyst> prefsProvider;

        private dagger.internal.Provider<BooleanFlagSource> tokenProvider;

        private dagger.internal.Provider<ReminderScheduler> reminderProvider;

        private dagger.internal.Provider<UserPropertiesResetAction> uiProvider;

        /**
         * Built from contextProvider and mapperProvider. It serves only as an input to
         * clientProvider.
         */
        private dagger.internal.Provider<OnboardingAttributionProvider> useCaseProvider;

        private dagger.internal.Provider<OnboardingTypeProvider> clientProvider;

        private dagger.internal.Provider<ProfileWithCacheFallbackAlt> configProvider;

        private dagger.internal.Provider<GetOtherMemberName> timerProvider;

        private dagger.internal.Provider<AutologinFlow> dbProvider;

        private dagger.internal.Provider<NotificationFlagProvider> resolverProvider;

        private dagger.internal.Provider<NewIntroFlowEnabledSupplier> notifyProvider;

        private dagger.internal.Provider<AuthRepository> imageProvider;

        private dagger.internal.Provider<RepositoryFlagProvider> jsonProvider;

        private dagger.internal.Provider<ProfileFlagSync> dataSourceProvider;

        private dagger.internal.Provider<ProfileProgressStateSupplier> repositoryProvider;

        private dagger.internal.Provider<DriveModeFeatureStorage> pollProvider;

        private dagger.internal.Provider<DriveModeFeatureSaver> syncProvider;

        private dagger.internal.Provider<LocationFeatureStorage> batchProvider;

        private dagger.internal.Provider<LocationFeatureSaver> queueProvider;

        private dagger.internal.Provider<BatteryPushStorage> flagProvider;

        private dagger.internal.Provider<BatteryLevelSaver> hookProvider;

        private dagger.internal.Provider<ProfileProgressSetAction> viewProvider;

        private dagger.internal.Provider<AttributionMapProvider> mapperProvider;

        /**
         * AttributionDataSource adapter at the start of the chain locationProvider to
         * mapperProvider to useCaseProvider to clientProvider.
         */
        private dagger.internal.Provider<AttributionDataSource> locationProvider;

        /**
         * Assigned last in initialize and wrapped so that StartupViewModel is built at most once
         * per AppComponentImpl. Concurrent first calls still create a single instance, and every
         * later get() returns that same object.
         */
        private dagger.internal.Provider<ViewModel> viewModelsProvider;

        private AppComponentImpl(AppComponent appComponentParam) {
            this.self = this;
            this.appComponent = appComponentParam;
            // Runs exactly once. After it returns, every provider field is non-null, so
            // viewModelMap and the accessors never read an unassigned field.
            initialize(appComponentParam);
        }

        /**
         * The map is immutable and holds exactly one entry, StartupViewModel.class pointing to the
         * memoized provider. A lookup for any other ViewModel class finds nothing here.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
            return Collections.singletonMap(StartupViewModel.class, viewModelsProvider);
        }

        /**
         * Builds a new ViewModelProviderFactory on each call. All of them wrap the same
         * viewModelsProvider, so they share one StartupViewModel instance.
         */
        private ViewModelProviderFactory createViewModelFactory() {
            return new ViewModelProviderFactory(viewModelMap());
        }

        /**
         * Order matters: each factory call reads provider fields as arguments, and a field not yet
         * assigned is still null at that moment. For example, hostProvider needs appProvider from
         * the line before, and routeProvider needs both contextHolder and stateProvider already
         * set.
         */
        private void initialize(final AppComponent appComponentParam) {
            this.appProvider = new AuthManagerProvider(appComponentParam);
            this.hostProvider = AuthCompletableProviderFactory.create(appProvider);
            this.envProvider = new AttributionSetupActionProvider(appComponentParam);
            this.apiProvider = new LinkHelperProvider(appComponentParam);
            this.keyProvider = HandleFactory.create(apiProvider);
            // Assigned before the five factories that capture it. The first two of them,
            // stateProvider and routeProvider, follow immediately in that order, because
            // routeProvider also needs stateProvider.
            this.contextHolder = new UserProfileRepositoryProvider(appComponentParam);
            this.stateProvider = PreferencesModule.create(contextHolder);
            this.routeProvider = RouteProviderFactory.create(contextHolder, stateProvider);
            // appStateProvider has to exist before storeProvider on the next line and before the
            // later group-related factories.
            this.appStateProvider = new GroupRepositoryProvider(appComponentParam);
            this.storeProvider = ReportFactory.create(appStateProvider);
            // eventsProvider is assigned ahead of viewProvider and the five later factories that
            // take it. Moving it below any of them would hand that factory null.
            this.eventsProvider = new PremiumRepositoryProvider(appComponentParam);
            this.viewProvider = DelegatingProvider.create(eventsProvider);
            this.factoryProvider = new ScreenRoutingProvider(appComponentParam);
            this.mutexProvider = new ScreenFactoryProvider(appComponentParam);
            this.pagerProvider = LoggerModule.create(eventsProvider);
            this.pathProvider = new PurchaseFlowProvider(appComponentParam);
            // dispatchProvider depends only on pathProvider from the line above, so this pair can
            // move together but not apart.
            this.dispatchProvider = RefreshTimeoutCompletableFactory.create(pathProvider);
            this.batchProvider = new LocationFeatureStorageProvider(appComponentParam);
            this.queueProvider = LocationFeatureSaverFactory.create(batchProvider);
            this.flagProvider = new BatteryPushStorageProvider(appComponentParam);
            this.hookProvider = BatteryLevelSaverFactory.create(flagProvider);
            this.pollProvider = new DriveModeFeatureStorageProvider(appComponentParam);
            this.syncProvider = DriveModeFeatureSaverFactory.create(pollProvider);
            this.streamProvider = new AnalyticsEventsProvider(appComponentParam);
            // dataSourceProvider combines eventsProvider with streamProvider, which is why
            // streamProvider is assigned on the line just before.
            this.dataSourceProvider = ProfileStateFactory.create(eventsProvider, streamProvider);
            this.repositoryProvider = ProfileProgressStateSupplierFactory.create(eventsProvider);
            this.networkClientProvider = new InviteServiceProvider(appComponentParam);
            // Takes three earlier fields: networkClientProvider from the line above, plus
            // contextHolder and appStateProvider from near the top.
            this.sessionStoreProvider = SessionFactory.create(networkClientProvider, contextHolder, appStateProvider);
            this.clockProvider = new UserPropertyTrackerProvider(appComponentParam);
            this.settingsProvider = new UserTagTrackerProvider(appComponentParam);
            // clockProvider and settingsProvider from the two preceding lines are combined with
            // contextHolder here.
            this.schedulerProvider = SyncProfileAnalyticsFactory.create(contextHolder, clockProvider, settingsProvider);
            this.storageProvider = new PurchaseStoreProvider(appComponentParam);
            this.fileProvider = CheckSuperPremiumSubscriptionFactory.create(storageProvider);
            this.cacheProvider = NetworkStateFactory.create(appStateProvider);
            this.loggerProvider = ParserStateFactory.create(appStateProvider, cacheProvider);
            this.analyticsProvider = SessionStateFactory.create(appStateProvider, loggerProvider);
            // Needs both fileProvider and the end of the appStateProvider chain,
            // analyticsProvider, so all four of those assignments must come first.
            this.authProvider = ActiveGroupPremiumFactory.create(fileProvider, analyticsProvider);
            this.httpProvider = new FeatureProviderProvider(appComponentParam);
            this.contextProvider = new PromoFeatureRepositoryProvider(appComponentParam);
            this.prefsProvider = new AnalystProvider(appComponentParam);
            this.tokenProvider = new BooleanFlagSourceProvider(appComponentParam);
            this.reminderProvider = new ReminderSchedulerProvider(appComponentParam);
            this.locationProvider = new AttributionDataSourceProvider(appComponentParam);
            // locationProvider feeds mapperProvider; mapperProvider together with contextProvider
            // feeds useCaseProvider; useCaseProvider together with contextProvider again feeds
            // clientProvider.
            this.mapperProvider = ApiModuleProvider.create(locationProvider);
            this.useCaseProvider = EventModuleProvider.create(contextProvider, mapperProvider);
            this.clientProvider = OnboardingAttributionFactory.create(contextProvider, useCaseProvider);
            this.jsonProvider = RepositoryFlagProviderFactory.create(eventsProvider);
            this.dbProvider = new AutologinFlowProvider(appComponentParam);
            this.imageProvider = new AuthRepositoryProvider(appComponentParam);
            this.notifyProvider = new NewIntroFlowEnabledSupplierProvider(appComponentParam);
            this.resolverProvider = NotificationFlagProviderFactory.create(eventsProvider);
            this.uiProvider = UserPropertiesResetActionFactory.create(streamProvider);
            // configProvider reuses contextHolder and stateProvider, and it then feeds
            // timerProvider together with appStateProvider.
            this.configProvider = CacheModuleHolder.create(contextHolder, stateProvider);
            this.timerProvider = FeedStateFactory.create(appStateProvider, configProvider);
            this.eventProvider = UserPropertySetActionFactory.create(streamProvider);
            this.navProvider = new IntentHolderProvider(appComponentParam);
            this.sessionProvider = new IntentEventParserProvider(appComponentParam);
            // sessionProvider from the line above is the only input to this DeeplinkIntentMapper
            // provider.
            this.viewModelProvider = AttributionSetupActionFactory.create(sessionProvider);
            // This comes last because it reads 35 fields set above. The arguments are positional
            // and follow ViewModelFactory's parameter order. Every parameter type differs, so a
            // swapped pair fails to compile instead of miswiring. Only this provider goes through
            // dagger.internal.DoubleCheck.c.
            this.viewModelsProvider = dagger.internal.DoubleCheck.provider(ViewModelFactory.create(hostProvider, envProvider, keyProvider, routeProvider, storeProvider, viewProvider, factoryProvider, mutexProvider, pagerProvider, dispatchProvider, queueProvider, hookProvider, syncProvider, dataSourceProvider, repositoryProvider, sessionStoreProvider, schedulerProvider, stateProvider, authProvider, httpProvider, contextProvider, prefsProvider, tokenProvider, reminderProvider, clientProvider, jsonProvider, dbProvider, imageProvider, notifyProvider, resolverProvider, uiProvider, timerProvider, eventProvider, navProvider, viewModelProvider));
        }

        @Override
        public IntentHolder getNavigationRouter() {
            // Asks appComponent.getNavigator() on every call and throws NullPointerException if it
            // returns null. navProvider reaches the same getter through IntentHolderProvider.
            return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getNavigator());
        }

        @Override
        public ViewModelProvider.Factory getViewModelFactory() {
            // No factory is cached in this class; each call wraps a fresh copy of the one-entry
            // map.
            return createViewModelFactory();
        }

        @Override
        public ConsentManager getEventBus() {
            // Forwards appComponent.getConsentManager() with the same non-null check. The result
            // is not stored, so each call asks the component again.
            return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getConsentManager());
        }

        /**
         * Adapter pattern shared by every nested class below: the constructor only stores the
         * AppComponent, and each get() calls one getter and throws NullPointerException on null.
         * Whether instances are shared therefore depends on AppComponent. This one supplies the
         * AuthManager behind hostProvider.
         */
        private static final class AuthManagerProvider implements dagger.internal.Provider<AuthManager> {
            private final AppComponent appComponent;

            AuthManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AuthManager get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getTutorialRouter());
            }
        }

        /**
         * Supplies the AttributionSetupAction that goes unchanged into the view model as its
         * second argument.
         */
        private static final class AttributionSetupActionProvider implements dagger.internal.Provider<AttributionSetupAction> {
            private final AppComponent appComponent;

            AttributionSetupActionProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AttributionSetupAction get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getUserPropertiesRouter());
            }
        }

        /**
         * Supplies the LinkHelper consumed only by keyProvider, which becomes the third view model
         * argument.
         */
        private static final class LinkHelperProvider implements dagger.internal.Provider<LinkHelper> {
            private final AppComponent appComponent;

            LinkHelperProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public LinkHelper get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getInviteMessageProvider());
            }
        }

        /**
         * Supplies the IntentHolder for navProvider. It calls the same getter as
         * getNavigationRouter, so both paths see whatever AppComponent returns.
         */
        private static final class IntentHolderProvider implements dagger.internal.Provider<IntentHolder> {
            private final AppComponent appComponent;

            IntentHolderProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public IntentHolder get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getNavigator());
            }
        }

        /**
         * Supplies the IntentEventParser that sessionProvider passes into the DeeplinkIntentMapper
         * factory.
         */
        private static final class IntentEventParserProvider implements dagger.internal.Provider<IntentEventParser> {
            private final AppComponent appComponent;

            IntentEventParserProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public IntentEventParser get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getLocationTracker());
            }
        }

        /**
         * Supplies the ScreenRouting passed unchanged as the seventh view model argument.
         */
        private static final class ScreenRoutingProvider implements dagger.internal.Provider<ScreenRouting> {
            private final AppComponent appComponent;

            ScreenRoutingProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ScreenRouting get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getFlowRouter());
            }
        }

        /**
         * Supplies the ScreenFactory passed unchanged as the eighth view model argument.
         */
        private static final class ScreenFactoryProvider implements dagger.internal.Provider<ScreenFactory> {
            private final AppComponent appComponent;

            ScreenFactoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ScreenFactory get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getSplashNavigationProvider());
            }
        }

        /**
         * Supplies the PremiumRepository behind eventsProvider, the most widely shared input in
         * initialize.
         */
        private static final class PremiumRepositoryProvider implements dagger.internal.Provider<PremiumRepository> {
            private final AppComponent appComponent;

            PremiumRepositoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public PremiumRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getLocationRepository());
            }
        }

        /**
         * Supplies the PurchaseFlow that dispatchProvider is built from.
         */
        private static final class PurchaseFlowProvider implements dagger.internal.Provider<PurchaseFlow> {
            private final AppComponent appComponent;

            PurchaseFlowProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public PurchaseFlow get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getPriceFormatter());
            }
        }

        /**
         * Supplies the GroupRepository behind appStateProvider, which six factories capture.
         */
        private static final class GroupRepositoryProvider implements dagger.internal.Provider<GroupRepository> {
            private final AppComponent appComponent;

            GroupRepositoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public GroupRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAvatarProvider());
            }
        }

        /**
         * Supplies the UserProfileRepository behind contextHolder, which five factories capture.
         */
        private static final class UserProfileRepositoryProvider implements dagger.internal.Provider<UserProfileRepository> {
            private final AppComponent appComponent;

            UserProfileRepositoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public UserProfileRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getGroupUseCase());
            }
        }

        /**
         * Supplies the InviteService that sessionStoreProvider combines with the profile and group
         * sources.
         */
        private static final class InviteServiceProvider implements dagger.internal.Provider<InviteService> {
            private final AppComponent appComponent;

            InviteServiceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public InviteService get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getNavigationStore());
            }
        }

        /**
         * Supplies the FeatureProvider passed unchanged as the 20th view model argument.
         */
        private static final class FeatureProviderProvider implements dagger.internal.Provider<FeatureProvider> {
            private final AppComponent appComponent;

            FeatureProviderProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public FeatureProvider get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getFeatureProvider());
            }
        }

        /**
         * Supplies the AnalyticsEvents shared by dataSourceProvider, uiProvider and eventProvider.
         */
        private static final class AnalyticsEventsProvider implements dagger.internal.Provider<AnalyticsEvents> {
            private final AppComponent appComponent;

            AnalyticsEventsProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AnalyticsEvents get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getEventLogger());
            }
        }

        /**
         * Supplies the DriveModeFeatureStorage that syncProvider is built from.
         */
        private static final class DriveModeFeatureStorageProvider implements dagger.internal.Provider<DriveModeFeatureStorage> {
            private final AppComponent appComponent;

            DriveModeFeatureStorageProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public DriveModeFeatureStorage get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getSplashViewModel());
            }
        }

        /**
         * Supplies the PurchaseStore that fileProvider is built from.
         */
        private static final class PurchaseStoreProvider implements dagger.internal.Provider<PurchaseStore> {
            private final AppComponent appComponent;

            PurchaseStoreProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public PurchaseStore get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getSettingsProvider());
            }
        }

        /**
         * Supplies the UserPropertyTracker that schedulerProvider combines with contextHolder and
         * settingsProvider.
         */
        private static final class UserPropertyTrackerProvider implements dagger.internal.Provider<UserPropertyTracker> {
            private final AppComponent appComponent;

            UserPropertyTrackerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public UserPropertyTracker get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getSubscriptionProvider());
            }
        }

        /**
         * Supplies the UserTagTracker, the third input to schedulerProvider.
         */
        private static final class UserTagTrackerProvider implements dagger.internal.Provider<UserTagTracker> {
            private final AppComponent appComponent;

            UserTagTrackerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public UserTagTracker get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getPermissionChecker());
            }
        }

        /**
         * Supplies the AutologinFlow passed unchanged as the 27th view model argument.
         */
        private static final class AutologinFlowProvider implements dagger.internal.Provider<AutologinFlow> {
            private final AppComponent appComponent;

            AutologinFlowProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AutologinFlow get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getTryWeb2WebAutologinUseCase());
            }
        }

        /**
         * Supplies the NewIntroFlowEnabledSupplier passed unchanged as the 29th view model
         * argument.
         */
        private static final class NewIntroFlowEnabledSupplierProvider implements dagger.internal.Provider<NewIntroFlowEnabledSupplier> {
            private final AppComponent appComponent;

            NewIntroFlowEnabledSupplierProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public NewIntroFlowEnabledSupplier get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getIsNewIntroFlowEnabledUseCase());
            }
        }

        /**
         * Supplies the AttributionDataSource at the head of the chain that ends in clientProvider.
         */
        private static final class AttributionDataSourceProvider implements dagger.internal.Provider<AttributionDataSource> {
            private final AppComponent appComponent;

            AttributionDataSourceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AttributionDataSource get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getNavigationCenter());
            }
        }

        /**
         * Supplies the PromoFeatureRepository behind contextProvider, which is used three times in
         * the graph.
         */
        private static final class PromoFeatureRepositoryProvider implements dagger.internal.Provider<PromoFeatureRepository> {
            private final AppComponent appComponent;

            PromoFeatureRepositoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public PromoFeatureRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getRemoteConfig());
            }
        }

        /**
         * Supplies the Analyst passed unchanged as the 22nd view model argument.
         */
        private static final class AnalystProvider implements dagger.internal.Provider<Analyst> {
            private final AppComponent appComponent;

            AnalystProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Analyst get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAnalyst2());
            }
        }

        /**
         * Supplies the BooleanFlagSource passed unchanged as the 23rd view model argument.
         */
        private static final class BooleanFlagSourceProvider implements dagger.internal.Provider<BooleanFlagSource> {
            private final AppComponent appComponent;

            BooleanFlagSourceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public BooleanFlagSource get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getConsentFlowChangeRelay());
            }
        }

        /**
         * Supplies the ReminderScheduler passed unchanged as the 24th view model argument.
         */
        private static final class ReminderSchedulerProvider implements dagger.internal.Provider<ReminderScheduler> {
            private final AppComponent appComponent;

            ReminderSchedulerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ReminderScheduler get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getDailyNotificationScheduler());
            }
        }

        /**
         * Supplies the AuthRepository passed unchanged as the 28th view model argument.
         */
        private static final class AuthRepositoryProvider implements dagger.internal.Provider<AuthRepository> {
            private final AppComponent appComponent;

            AuthRepositoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AuthRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getWeb2WebLoginManager2());
            }
        }

        /**
         * Supplies the LocationFeatureStorage that queueProvider is built from.
         */
        private static final class LocationFeatureStorageProvider implements dagger.internal.Provider<LocationFeatureStorage> {
            private final AppComponent appComponent;

            LocationFeatureStorageProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public LocationFeatureStorage get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getLocationRouter());
            }
        }

        /**
         * Supplies the BatteryPushStorage that hookProvider is built from. It is the last adapter
         * the graph needs.
         */
        private static final class BatteryPushStorageProvider implements dagger.internal.Provider<BatteryPushStorage> {
            private final AppComponent appComponent;

            BatteryPushStorageProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public BatteryPushStorage get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getHomeRouter());
            }
        }
    }
}
