/*
 * Assembles the object graph behind the OnboardingPresenter view model from one AppDependencies
 * instance and exposes it as a ViewModelProvider.Factory. builder() and module(...) collect that
 * instance, and build() checks it and constructs AppComponentImpl. AppComponentImpl's initialize
 * wires thin providers over AppDependencies getters into module and use-case factories, ending in
 * OnboardingPresenterFactory. Wiring resolves nothing: a getter runs only when some provider's
 * get() is called. Each component keeps its own cached presenter provider, and every factory from
 * getViewModelFactory maps to that same provider.
 */
package app.di6;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.groups.GetActiveGroup;
import app.groups.SessionStateFactory;
import app.groups.SelectActiveGroupUseCase;
import app.groups.ParserStateFactory;
import app.groups.SelectGroupById;
import app.groups.NetworkStateFactory;
import app.groups.data.GroupRepository;
import app.purchase2.PurchaseStore;
import app.promo8.PromoFeatureRepository;
import app.promo6.AnalyticsEvents;
import app.promo6.AttributionDataSource;
import app.profile.data.PremiumRepository;
import app.profile.data.UserProfileRepository;
import data.error.OnboardingPresenter;
import app.common.ApiModuleProvider;
import app.di9.CachedProfileProvider;
import app.di9.CacheModuleHolder;
import app.di9.PreferencesModule;
import app.di9.LoggerModule;
import app.di9.NewIntroFlowEnabledSupplier;
import app.di9.OpenContactFormActionFactory;
import app.di9.ProfileFlagSync;
import app.di9.ProfileProgressClearAction;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileProgressStateSupplier;
import app.di9.ProfileProgressStateSupplierFactory;
import app.di9.ProfileStateFactory;
import app.di9.ProfileWithCacheFallbackAlt;
import app.common.AttributionMapProvider;
import app.common.ApiModuleProvider;
import app.attribution.EventModuleProvider;
import app.attribution.OnboardingAttributionProvider;
import app.onboarding.OnboardingAttributionFactory;
import app.onboarding3.OnboardingTypeProvider;
import app.onboarding7.OnboardingFlowFactory;
import app.invite8.InviteService;
import app.limits.CheckSuperPremiumSubscriptionFactory;
import app.limits.ActiveGroupPremium;
import app.limits.ActiveGroupPremiumFactory;
import app.limits.CheckSuperPremiumSubscription;
import app.welcome.analytics.WelcomeAnalytics;
import app.mvi.ViewModelProviderFactory;
import app.flow.ScreenRouting;
import analytics.Analyst;
import app.di.factories.HandleFactory;
import app.di.factories.InviteLinkProvider;
import app.di.factories.InviteResolver;
import app.di.factories.LinkHelper;
import app.di.factories.SessionFactory;

import java.util.Collections;
import java.util.Map;

public final class DaggerAppComponent {

    /**
     * Each call returns a fresh Builder, and components built separately share no cached
     * instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * Stays null until module(...) is called, and build() refuses to continue while it is
         * null.
         */
        private AppDependencies appDependencies;

        /**
         * Private, so builder() is the only way to get one.
         */
        private Builder() {
        }

        /**
         * A second call replaces the earlier AppDependencies; only the last value reaches build().
         */
        public Builder module(AppDependencies appDependencies) {
            // A null argument throws NullPointerException here, before anything is stored.
            this.appDependencies = dagger.internal.Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public ViewModelFactoryProvider build() {
            // Throws IllegalStateException if module(...) was never called. It checks only that
            // the object is present; none of its getters run until some provider's get().
            dagger.internal.Preconditions.checkBuilderRequirement(appDependencies, AppDependencies.class);
            // Each call makes a new component with its own DoubleCheck caches, even when the same
            // Builder is reused.
            return new AppComponentImpl(appDependencies);
        }
    }

    /**
     * Holds one provider per node of the graph. Every field is assigned once inside initialize and
     * is not reassigned afterwards.
     */
    private static final class AppComponentImpl implements ViewModelFactoryProvider {

        private final AppComponentImpl appComponent = this;

        /**
         * Becomes the presenter factory's first argument, its ScreenRouting slot.
         */
        private dagger.internal.Provider<ScreenRouting> sessionProvider;

        /**
         * Read by two consumers, Web2WebStartAnalyticsFactory and the presenter factory, where it
         * is the second argument.
         */
        private dagger.internal.Provider<Analyst> configProvider;

        private dagger.internal.Provider<UserProfileRepository> apiClientProvider;

        /**
         * Fourth presenter argument, and also an input to CacheModuleHolder, so both draw from
         * this one provider object.
         */
        private dagger.internal.Provider<CachedProfileProvider> cachedProfileProvider;

        /**
         * Third presenter argument.
         */
        private dagger.internal.Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAltProvider;

        private dagger.internal.Provider<LinkHelper> databaseProvider;

        /**
         * Fifth presenter argument.
         */
        private dagger.internal.Provider<InviteLinkProvider> inviteLinkProvider;

        private dagger.internal.Provider<InviteService> storageProvider;

        private dagger.internal.Provider<GroupRepository> analyticsProvider;

        /**
         * Sixth presenter argument.
         */
        private dagger.internal.Provider<InviteResolver> inviteResolverProvider;

        private dagger.internal.Provider<OnboardingFlowFactory> networkProvider;

        private dagger.internal.Provider<PremiumRepository> imageLoaderProvider;

        /**
         * Eighth presenter argument.
         */
        private dagger.internal.Provider<ProfileProgressStateProvider> profileProgressStateProvider;

        private dagger.internal.Provider<PromoFeatureRepository> eventBusProvider;

        private dagger.internal.Provider<AttributionDataSource> clockProvider;

        /**
         * Intermediate step that is never passed to the presenter; only EventModuleProvider
         * consumes it.
         */
        private dagger.internal.Provider<AttributionMapProvider> attributionMapProvider;

        /**
         * Intermediate; consumed only by OnboardingAttributionFactory.
         */
        private dagger.internal.Provider<OnboardingAttributionProvider> onboardingAttributionProvider;

        /**
         * Ninth presenter argument.
         */
        private dagger.internal.Provider<OnboardingTypeProvider> onboardingTypeProvider;

        private dagger.internal.Provider<AnalyticsEvents> loggerProvider;

        /**
         * Tenth presenter argument.
         */
        private dagger.internal.Provider<ProfileFlagSync> profileFlagSyncProvider;

        private dagger.internal.Provider<PurchaseStore> cacheProvider;

        /**
         * Intermediate; only ActiveGroupPremiumFactory reads it.
         */
        private dagger.internal.Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;

        /**
         * Intermediate; read by ParserStateFactory only.
         */
        private dagger.internal.Provider<SelectGroupById> avatarProvider;

        /**
         * Intermediate; read by SessionStateFactory only.
         */
        private dagger.internal.Provider<SelectActiveGroupUseCase> loggingProvider;

        /**
         * Intermediate; read by ActiveGroupPremiumFactory only.
         */
        private dagger.internal.Provider<GetActiveGroup> panicProvider;

        /**
         * Eleventh presenter argument and the end of the group chain.
         */
        private dagger.internal.Provider<ActiveGroupPremium> activeGroupPremiumProvider;

        /**
         * Twelfth presenter argument.
         */
        private dagger.internal.Provider<ProfileProgressStateSupplier> profileProgressStateSupplierProvider;

        private dagger.internal.Provider<ProfileProgressClearAction> resourceProvider;

        /**
         * Fourteenth presenter argument. After the first successful get(), it returns one
         * WelcomeAnalytics for the rest of this component's life.
         */
        private dagger.internal.Provider<WelcomeAnalytics> web2WebStartAnalyticsProvider;

        private dagger.internal.Provider<NewIntroFlowEnabledSupplier> preferencesProvider;

        /**
         * The one provider the view-model map exposes. Every map built by viewModelMap holds this
         * same object.
         */
        private dagger.internal.Provider<ViewModel> viewModelProvider;

        private AppComponentImpl(AppDependencies appDependencies) {

            // All wiring finishes inside the constructor, so a component is fully wired before
            // build() returns it.
            initialize(appDependencies);
        }

        /**
         * Order matters here. Each create(...) call receives the field's value at that moment, so
         * a field must be assigned before any line that passes it on; one still unassigned would
         * be passed as null.
         */
        private void initialize(final AppDependencies appDependencies) {
            // AppDependencies-backed providers take no inputs, so only their position before their
            // first use matters.
            sessionProvider = new SessionProvider(appDependencies);
            configProvider = new ConfigProvider(appDependencies);
            apiClientProvider = new ApiClientProvider(appDependencies);
            // Relies on apiClientProvider from the line above; swapping the two lines would hand
            // PreferencesModule.create a null.
            cachedProfileProvider = PreferencesModule.create(apiClientProvider);
            // Both inputs come from the two lines above, so the cached-profile provider is shared
            // with the presenter rather than built twice.
            profileWithCacheFallbackAltProvider = CacheModuleHolder.create(apiClientProvider, cachedProfileProvider);
            databaseProvider = new DatabaseProvider(appDependencies);
            // databaseProvider must be set on the previous line; HandleFactory is its only
            // consumer.
            inviteLinkProvider = HandleFactory.create(databaseProvider);
            storageProvider = new StorageProvider(appDependencies);
            analyticsProvider = new AnalyticsProvider(appDependencies);
            // Needs storageProvider and analyticsProvider from the two preceding lines, plus
            // apiClientProvider from earlier.
            inviteResolverProvider = SessionFactory.create(storageProvider, apiClientProvider, analyticsProvider);
            networkProvider = new NetworkProvider(appDependencies);
            imageLoaderProvider = new ImageLoaderProvider(appDependencies);
            // First of three factories built over imageLoaderProvider.
            profileProgressStateProvider = LoggerModule.create(imageLoaderProvider);
            eventBusProvider = new EventBusProvider(appDependencies);
            clockProvider = new ClockProvider(appDependencies);
            // Starts a chain in which each line reads the one before. clockProvider feeds
            // attributionMapProvider, which with eventBusProvider feeds
            // onboardingAttributionProvider. That provider, with eventBusProvider again, feeds
            // onboardingTypeProvider.
            attributionMapProvider = ApiModuleProvider.create(clockProvider);
            onboardingAttributionProvider = EventModuleProvider.create(eventBusProvider, attributionMapProvider);
            onboardingTypeProvider = OnboardingAttributionFactory.create(eventBusProvider, onboardingAttributionProvider);
            loggerProvider = new LoggerProvider(appDependencies);
            // Second consumer of imageLoaderProvider, paired with loggerProvider from the line
            // above.
            profileFlagSyncProvider = ProfileStateFactory.create(imageLoaderProvider, loggerProvider);
            cacheProvider = new CacheProvider(appDependencies);
            // Needs cacheProvider from the previous line.
            checkSuperPremiumSubscriptionProvider = CheckSuperPremiumSubscriptionFactory.create(cacheProvider);
            // Starts a four-step chain. avatarProvider feeds loggingProvider, loggingProvider
            // feeds panicProvider, and panicProvider with the super-premium check feeds
            // activeGroupPremiumProvider. analyticsProvider is an input to the first three steps,
            // and each line must stay after the lines it reads.
            avatarProvider = NetworkStateFactory.create(analyticsProvider);
            loggingProvider = ParserStateFactory.create(analyticsProvider, avatarProvider);
            panicProvider = SessionStateFactory.create(analyticsProvider, loggingProvider);
            activeGroupPremiumProvider = ActiveGroupPremiumFactory.create(checkSuperPremiumSubscriptionProvider, panicProvider);
            // Third consumer of imageLoaderProvider.
            profileProgressStateSupplierProvider = ProfileProgressStateSupplierFactory.create(imageLoaderProvider);
            resourceProvider = new ResourceProvider(appDependencies);
            // Only this provider and viewModelProvider pass through dagger.internal.DoubleCheck.c. The others are used
            // exactly as their factories return them.
            web2WebStartAnalyticsProvider = dagger.internal.DoubleCheck.provider(Web2WebStartAnalyticsFactory.create(configProvider));
            preferencesProvider = new PreferencesProvider(appDependencies);
            // Must stay last, because it reads every provider assigned above. Arguments match
            // OnboardingPresenterFactory.create by position: networkProvider fills the
            // onboardingFlowFactoryProvider slot, and resourceProvider fills
            // profileProgressClearActionProvider. DoubleCheck retries the factory until one get()
            // succeeds, then keeps returning that presenter.
            viewModelProvider = dagger.internal.DoubleCheck.provider(OnboardingPresenterFactory.create(
                    sessionProvider,
                    configProvider,
                    profileWithCacheFallbackAltProvider,
                    cachedProfileProvider,
                    inviteLinkProvider,
                    inviteResolverProvider,
                    networkProvider,
                    profileProgressStateProvider,
                    onboardingTypeProvider,
                    profileFlagSyncProvider,
                    activeGroupPremiumProvider,
                    profileProgressStateSupplierProvider,
                    resourceProvider,
                    web2WebStartAnalyticsProvider,
                    preferencesProvider,
                    OpenContactFormActionFactory.create()));
        }

        // The onboarding presenter is the only view model this component can create.
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
            // Collections.singletonMap gives an immutable map. A lookup for any class other than
            // OnboardingPresenter.class returns null, and a second view model needs a different
            // map built here.
            return Collections.singletonMap(OnboardingPresenter.class, viewModelProvider);
        }

        private ViewModelProviderFactory viewModelFactory() {
            // Each call creates a new map and a new factory, while the provider inside them is the
            // component's single cached one.
            return new ViewModelProviderFactory(viewModelMap());
        }

        @Override
        public ViewModelProvider.Factory getViewModelFactory() {
            // Returns a new factory object on every call, though all of them lead to the same
            // cached presenter provider.
            return viewModelFactory();
        }

        /**
         * This provider and the ones below keep only the AppDependencies reference. They call the
         * matching getter on every get(), not once at construction, and pass the result through
         * dagger.internal.Preconditions.d before returning it. The getter used does not follow the class name; here it
         * is getFlowRouter().
         */
        private static final class SessionProvider implements dagger.internal.Provider<ScreenRouting> {
            private final AppDependencies appDependencies;

            SessionProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public ScreenRouting get() {
                // A null from the getter makes checkNotNullFromComponent throw
                // NullPointerException at this get() rather than at build(), because build() never
                // calls the getters.
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getFlowRouter());
            }
        }

        /**
         * Its value goes to Web2WebStartAnalyticsFactory and to the presenter factory's
         * analystProvider slot, and the getter runs again on each get().
         */
        private static final class ConfigProvider implements dagger.internal.Provider<Analyst> {
            private final AppDependencies appDependencies;

            ConfigProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public Analyst get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getAnalyst());
            }
        }

        /**
         * Feeds three factories: PreferencesModule, CacheModuleHolder and SessionFactory.
         */
        private static final class ApiClientProvider implements dagger.internal.Provider<UserProfileRepository> {
            private final AppDependencies appDependencies;

            ApiClientProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public UserProfileRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getGetProfileUseCase());
            }
        }

        /**
         * Read only through HandleFactory, which produces the invite-link provider.
         */
        private static final class DatabaseProvider implements dagger.internal.Provider<LinkHelper> {
            private final AppDependencies appDependencies;

            DatabaseProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public LinkHelper get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getGetInviteIdUseCase());
            }
        }

        /**
         * Used only as SessionFactory's first input.
         */
        private static final class StorageProvider implements dagger.internal.Provider<InviteService> {
            private final AppDependencies appDependencies;

            StorageProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public InviteService get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getGetInviteInfoUseCase());
            }
        }

        /**
         * The most shared source here: SessionFactory, NetworkStateFactory, ParserStateFactory and
         * SessionStateFactory all take it.
         */
        private static final class AnalyticsProvider implements dagger.internal.Provider<GroupRepository> {
            private final AppDependencies appDependencies;

            AnalyticsProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public GroupRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getGetAvatarUseCase());
            }
        }

        /**
         * Passed straight to the presenter factory as its onboardingFlowFactoryProvider, with no
         * factory in between.
         */
        private static final class NetworkProvider implements dagger.internal.Provider<OnboardingFlowFactory> {
            private final AppDependencies appDependencies;

            NetworkProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public OnboardingFlowFactory get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getNavigationProvider());
            }
        }

        /**
         * Input to LoggerModule, ProfileStateFactory and ProfileProgressStateSupplierFactory.
         */
        private static final class ImageLoaderProvider implements dagger.internal.Provider<PremiumRepository> {
            private final AppDependencies appDependencies;

            ImageLoaderProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public PremiumRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getGetOnboardingType());
            }
        }

        /**
         * Read by EventModuleProvider and by OnboardingAttributionFactory.
         */
        private static final class EventBusProvider implements dagger.internal.Provider<PromoFeatureRepository> {
            private final AppDependencies appDependencies;

            EventBusProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public PromoFeatureRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getRemoteConfig());
            }
        }

        /**
         * Only ApiModuleProvider consumes it, at the head of the attribution chain.
         */
        private static final class ClockProvider implements dagger.internal.Provider<AttributionDataSource> {
            private final AppDependencies appDependencies;

            ClockProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public AttributionDataSource get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getAttributionDataSource());
            }
        }

        /**
         * Second input to ProfileStateFactory, next to imageLoaderProvider.
         */
        private static final class LoggerProvider implements dagger.internal.Provider<AnalyticsEvents> {
            private final AppDependencies appDependencies;

            LoggerProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public AnalyticsEvents get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getEventLogger());
            }
        }

        /**
         * Only CheckSuperPremiumSubscriptionFactory reads it.
         */
        private static final class CacheProvider implements dagger.internal.Provider<PurchaseStore> {
            private final AppDependencies appDependencies;

            CacheProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public PurchaseStore get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getGetTutorialArgumentUseCase());
            }
        }

        /**
         * Passed directly to the presenter factory as profileProgressClearActionProvider.
         */
        private static final class ResourceProvider implements dagger.internal.Provider<ProfileProgressClearAction> {
            private final AppDependencies appDependencies;

            ResourceProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public ProfileProgressClearAction get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getMarkGetStartedPassedUseCase());
            }
        }

        /**
         * Passed directly to the presenter factory as newIntroFlowEnabledSupplierProvider.
         */
        private static final class PreferencesProvider implements dagger.internal.Provider<NewIntroFlowEnabledSupplier> {
            private final AppDependencies appDependencies;

            PreferencesProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public NewIntroFlowEnabledSupplier get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.isNewIntroFlowEnabledUseCase());
            }
        }
    }
}
