/*
 * Builds a purchase-screen dependency graph from one AppDependencies instance and hands out a
 * ViewModelProvider.Factory keyed by view model class. The Builder takes the AppDependencies,
 * build() creates AppComponentImpl, and that constructor runs initialize once to wire every
 * provider. The nested static providers call one AppDependencies getter on each get() and reject a
 * null result. Mid-level factories combine them, and three view model providers are wrapped in
 * DoubleCheck so each makes its view model once per component. getViewModelFactory builds a fresh
 * map of those three providers on every call, so every factory it returns draws on the same cached
 * providers.
 */
package app.di.components;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

import app.analytics4.PurchaseEventLogger;

import analytics.Analyst;

import zenmera.ZenmeRaPresenter;

import zenmera.PremiumPromoViewModel;


import app.common.NetworkAvailabilitySource;

import app.common.NetworkAvailabilitySourceFactory;

import app.common.NetworkSyncAction;

import app.common.NetworkSyncActionFactory;

import app.flow.ScreenRouting;

import app.flowcontrol.FlowControllerStorage;

import app.limits.PremiumStatusSource;

import app.limits.PremiumStatusSourceFactory;

import app.limits.PurchaseBySku;

import app.limits.PurchaseBySkuFactory;

import app.limits.PurchaserStatusSource;

import app.limits.PurchaserStatusSourceFactory;

import app.limits.SkuPurchaseUseCase;

import app.limits.SkuPurchaseUseCaseFactory;

import app.mvi.ViewModelProviderFactory;

import app.mvi.LoadingListener;

import app.network4.NetworkConnectivityChecker;

import app.onboarding.providers.OnboardingStreamProvider;

import app.onboarding5.RetryEvents;

import app.premium.promo.PremiumPromoPresenter;

import app.promo8.PromoFeatureRepository;

import app.tracking2.ValueHolder;

import app.trigger.PurchaseFlow;

import java.util.Map;

import dagger.internal.MapBuilder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component wiring the purchase screen view models into a keyed view model factory.
 */
public final class AppComponent {

    /**
     * Returns a new Builder on each call; componentModule must be set on it before build() is
     * called.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * Stays null until componentModule(...) is called, and build() checks it before using it.
         */
        private AppDependencies componentModule;

        private Builder() {
        }

        public ViewModelFactoryProvider build() {
            // Dagger's checkBuilderRequirement throws IllegalStateException when componentModule
            // was never set. Without this check, the null would reach the leaf providers and fail
            // only at their first get().
            Preconditions.checkBuilderRequirement(componentModule, AppDependencies.class);
            // Each build() makes a separate component with its own DoubleCheck caches, so two
            // builds do not share view model instances.
            return new AppComponentImpl(componentModule);
        }

        public Builder componentModule(AppDependencies appDependencies) {
            // checkNotNull throws NullPointerException on null, so a null module is rejected at
            // this call. A second call replaces the earlier value, and returning this allows
            // chaining.
            componentModule = Preconditions.checkNotNull(appDependencies);
            return this;
        }
    }

    private static final class AppComponentImpl implements ViewModelFactoryProvider {

        private final AppComponentImpl appComponentImpl = this;

        /**
         * Kept alongside the providers; each leaf provider created in initialize also holds its
         * own reference to this same instance.
         */
        private final AppDependencies appDependencies;

        private dagger.internal.Provider<ScreenRouting> flowRouterProvider;

        private dagger.internal.Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;

        private dagger.internal.Provider<PurchaseFlow> purchaseFlowProvider;

        private dagger.internal.Provider<SkuPurchaseUseCase> skuPurchaseUseCaseProvider;

        private dagger.internal.Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider;

        private dagger.internal.Provider<NetworkAvailabilitySource> networkAvailabilitySourceProvider;

        private dagger.internal.Provider<NetworkSyncAction> networkSyncActionProvider;

        private dagger.internal.Provider<PremiumStatusSource> premiumStatusSourceProvider;

        /**
         * Written with its full package name because Purchaser is not imported.
         */
        private dagger.internal.Provider<app.billing.Purchaser> purchaserProvider;

        private dagger.internal.Provider<PurchaserStatusSource> purchaserStatusSourceProvider;

        private dagger.internal.Provider<Analyst> analystProvider;

        private dagger.internal.Provider<PurchaseEventLogger> purchaseEventLoggerProvider;

        /**
         * Not a view model itself. ImageModuleFactory builds it from the Analyst and
         * PurchaseEventLogger providers, and all three view model factories take it as an input.
         */
        private dagger.internal.Provider<PremiumPromoPresenter> premiumPromoPresenterProvider;

        private dagger.internal.Provider<FlowControllerStorage> flowControllerStorageProvider;

        private dagger.internal.Provider<LoadingListener> loadingListenerProvider;

        private dagger.internal.Provider<PurchaseBySku> purchaseBySkuProvider;

        private dagger.internal.Provider<ValueHolder> valueHolderProvider;

        /**
         * Memoized provider for the view model keyed by zenmera.PremiumPromoPresenter, built by
         * ViewModelFactory.
         */
        private dagger.internal.Provider<ViewModel> premiumPromoPresenterViewModelProvider;

        private dagger.internal.Provider<OnboardingStreamProvider> onboardingStreamProvider;

        private dagger.internal.Provider<RetryEvents> retryEventsProvider;

        /**
         * Memoized provider for the ZenmeRaPresenter key, built by HandlerFactory.
         */
        private dagger.internal.Provider<ViewModel> zenmeRaPresenterViewModelProvider;

        /**
         * Memoized provider for the PremiumPromoViewModel key, built by RouterFactory.
         */
        private dagger.internal.Provider<ViewModel> premiumPromoViewModelProvider;

        private AppComponentImpl(AppDependencies appDependencies) {
            this.appDependencies = appDependencies;
            // initialize runs inside the constructor, so the component is fully wired before
            // build() returns it.
            initialize(appDependencies);
        }

        /**
         * Order matters here. The factories shown in this document store the provider references
         * they are given, so every provider must be assigned before the line that passes it on.
         * Moving an assignment below its first use would hand a null field to the factory, and the
         * failure would appear only when that factory's get() runs.
         */
        private void initialize(AppDependencies appDependencies) {
            this.flowRouterProvider = new ClientProvider(appDependencies);
            this.promoFeatureRepositoryProvider = new NetworkProvider(appDependencies);
            // The local variable and the field refer to the same provider; the local is just
            // passed straight to the next factory.
            dagger.internal.Provider<PurchaseFlow> purchaseFlowProvider2 = new ServiceProvider(appDependencies);
            this.purchaseFlowProvider = purchaseFlowProvider2;
            this.skuPurchaseUseCaseProvider = SkuPurchaseUseCaseFactory.create(purchaseFlowProvider2);
            this.networkConnectivityCheckerProvider = new SettingsProvider(appDependencies);
            // NetworkAvailabilitySource is derived from the connectivity checker, and
            // NetworkSyncAction in turn from that source, so these steps keep this order.
            dagger.internal.Provider<NetworkAvailabilitySource> value = NetworkAvailabilitySourceFactory.create(
                    this.networkConnectivityCheckerProvider);
            this.networkAvailabilitySourceProvider = value;
            this.networkSyncActionProvider = NetworkSyncActionFactory.create(value);
            // Reads the field assigned above, which is the same provider object as
            // purchaseFlowProvider2. One PurchaseFlow provider therefore feeds both
            // SkuPurchaseUseCase and PremiumStatusSource.
            this.premiumStatusSourceProvider = PremiumStatusSourceFactory.create(this.purchaseFlowProvider);
            dagger.internal.Provider<app.billing.Purchaser> purchaserProvider2 = new ApiProvider(appDependencies);
            this.purchaserProvider = purchaserProvider2;
            this.purchaserStatusSourceProvider = PurchaserStatusSourceFactory.create(purchaserProvider2);
            this.analystProvider = new ImageProvider(appDependencies);
            dagger.internal.Provider<PurchaseEventLogger> purchaseEventLoggerProvider2 = new ConfigProvider(appDependencies);
            this.purchaseEventLoggerProvider = purchaseEventLoggerProvider2;
            // analystProvider must already be assigned. This provider is not wrapped in
            // DoubleCheck, so ImageModuleFactory calls createPurchaseAnalytics again on every
            // get().
            this.premiumPromoPresenterProvider = ImageModuleFactory.create(this.analystProvider,
                    purchaseEventLoggerProvider2);
            this.flowControllerStorageProvider = new DatabaseProvider(appDependencies);
            this.loadingListenerProvider = new ResourceProvider(appDependencies);
            // Uses the same Purchaser provider that feeds PurchaserStatusSource above.
            this.purchaseBySkuProvider = PurchaseBySkuFactory.create(this.purchaserProvider);
            dagger.internal.Provider<ValueHolder> valueHolderProvider2 = new CacheProvider(appDependencies);
            this.valueHolderProvider = valueHolderProvider2;
            // DoubleCheck.provider memoizes the result. The first get() runs
            // ViewModelFactory.provide with values from all eleven inputs, and later calls return
            // that same view model. Of the three view models, only this one receives
            // PremiumStatusSource, PurchaserStatusSource and LoadingListener.
            this.premiumPromoPresenterViewModelProvider = dagger.internal.DoubleCheck.provider(
                    ViewModelFactory.create(this.flowRouterProvider, this.promoFeatureRepositoryProvider,
                            this.skuPurchaseUseCaseProvider, this.networkSyncActionProvider,
                            this.premiumStatusSourceProvider, this.purchaserStatusSourceProvider,
                            this.premiumPromoPresenterProvider, this.flowControllerStorageProvider,
                            this.loadingListenerProvider, this.purchaseBySkuProvider, valueHolderProvider2));
            this.onboardingStreamProvider = new AuthProvider(appDependencies);
            dagger.internal.Provider<RetryEvents> retryEventsProvider2 = new LoggerProvider(appDependencies);
            this.retryEventsProvider = retryEventsProvider2;
            // Backs ZenmeRaPresenter. The onboarding and retry providers are assigned just
            // above because HandlerFactory needs both.
            this.zenmeRaPresenterViewModelProvider = dagger.internal.DoubleCheck.provider(
                    HandlerFactory.create(this.flowRouterProvider, this.onboardingStreamProvider,
                            this.promoFeatureRepositoryProvider, this.skuPurchaseUseCaseProvider,
                            this.networkSyncActionProvider, this.premiumPromoPresenterProvider,
                            this.flowControllerStorageProvider, this.purchaseBySkuProvider, this.valueHolderProvider,
                            retryEventsProvider2));
            // Takes the same inputs as HandlerFactory except OnboardingStreamProvider, nine in
            // all, and is also memoized by DoubleCheck. The retry provider is read through the
            // field, which is the same object as retryEventsProvider2.
            this.premiumPromoViewModelProvider = dagger.internal.DoubleCheck.provider(
                    RouterFactory.create(this.flowRouterProvider, this.promoFeatureRepositoryProvider,
                            this.skuPurchaseUseCaseProvider, this.networkSyncActionProvider,
                            this.premiumPromoPresenterProvider, this.flowControllerStorageProvider,
                            this.purchaseBySkuProvider, this.valueHolderProvider, this.retryEventsProvider));
        }

        /**
         * Builds a new three-entry map on every call, pairing each view model class with its
         * memoized provider. zenmera.PremiumPromoPresenter needs its package name because the
         * simple name PremiumPromoPresenter already refers to the imported app.premium.promo type.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> buildHandlerMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                    .put(zenmera.PremiumPromoPresenter.class, this.premiumPromoPresenterViewModelProvider)
                    .put(ZenmeRaPresenter.class, this.zenmeRaPresenterViewModelProvider)
                    .put(PremiumPromoViewModel.class, this.premiumPromoViewModelProvider)
                    .build();
        }

        /**
         * Wraps the map in a new ViewModelProviderFactory each time; only the providers inside the
         * map are shared between calls.
         */
        private ViewModelProviderFactory createRouter() {
            return new ViewModelProviderFactory(buildHandlerMap());
        }

        @Override
        public ViewModelProvider.Factory getViewModelFactory() {
            // Returns a new factory per call, but every one is backed by the same three
            // DoubleCheck providers of this component.
            return createRouter();
        }

        /**
         * Each nested provider follows this pattern: it keeps the AppDependencies reference and,
         * on every get(), calls one getter and passes the result through
         * checkNotNullFromComponent. That check throws NullPointerException if the getter returned
         * null. Nothing is cached, so a getter that returns a new object each time yields a new
         * object per get().
         */
        private static final class ClientProvider implements dagger.internal.Provider<ScreenRouting> {

            private final AppDependencies appDependencies;

            ClientProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public ScreenRouting get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getFlowRouter());
            }
        }

        private static final class NetworkProvider implements dagger.internal.Provider<PromoFeatureRepository> {

            private final AppDependencies appDependencies;

            NetworkProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public PromoFeatureRepository get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getRemoteConfig());
            }
        }

        private static final class ServiceProvider implements dagger.internal.Provider<PurchaseFlow> {

            private final AppDependencies appDependencies;

            ServiceProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public PurchaseFlow get() {
                // PurchaseFlow comes from getPriceFormatter(), and this one provider is read by
                // both SkuPurchaseUseCaseFactory and PremiumStatusSourceFactory.
                return Preconditions.checkNotNullFromComponent(appDependencies.getPriceFormatter());
            }
        }

        private static final class SettingsProvider implements dagger.internal.Provider<NetworkConnectivityChecker> {

            private final AppDependencies appDependencies;

            SettingsProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public NetworkConnectivityChecker get() {
                // Its result feeds only NetworkAvailabilitySourceFactory in initialize.
                return Preconditions.checkNotNullFromComponent(appDependencies.getAnalytics());
            }
        }

        private static final class ApiProvider implements dagger.internal.Provider<app.billing.Purchaser> {

            private final AppDependencies appDependencies;

            ApiProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public app.billing.Purchaser get() {
                // The Purchaser from getProductPriceInfo() feeds both PurchaserStatusSourceFactory
                // and PurchaseBySkuFactory.
                return Preconditions.checkNotNullFromComponent(appDependencies.getProductPriceInfo());
            }
        }

        private static final class ImageProvider implements dagger.internal.Provider<Analyst> {

            private final AppDependencies appDependencies;

            ImageProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public Analyst get() {
                // Together with ConfigProvider, it feeds only ImageModuleFactory.
                return Preconditions.checkNotNullFromComponent(appDependencies.getAnalyst2());
            }
        }

        private static final class ConfigProvider implements dagger.internal.Provider<PurchaseEventLogger> {

            private final AppDependencies appDependencies;

            ConfigProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public PurchaseEventLogger get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getPurchaseAnalytics());
            }
        }

        private static final class DatabaseProvider implements dagger.internal.Provider<FlowControllerStorage> {

            private final AppDependencies appDependencies;

            DatabaseProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public FlowControllerStorage get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getFlowControllerStorage());
            }
        }

        private static final class ResourceProvider implements dagger.internal.Provider<LoadingListener> {

            private final AppDependencies appDependencies;

            ResourceProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public LoadingListener get() {
                // Read only by ViewModelFactory, the factory for the zenmera.PremiumPromoPresenter
                // key.
                return Preconditions.checkNotNullFromComponent(appDependencies.getLoadingConsumer());
            }
        }

        private static final class CacheProvider implements dagger.internal.Provider<ValueHolder> {

            private final AppDependencies appDependencies;

            CacheProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public ValueHolder get() {
                // Shared by all three view model factories.
                return Preconditions.checkNotNullFromComponent(appDependencies.getPurchaseScreenIdManager());
            }
        }

        private static final class AuthProvider implements dagger.internal.Provider<OnboardingStreamProvider> {

            private final AppDependencies appDependencies;

            AuthProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public OnboardingStreamProvider get() {
                // Only HandlerFactory reads this provider.
                return Preconditions.checkNotNullFromComponent(appDependencies.getNavigationProvider6());
            }
        }

        private static final class LoggerProvider implements dagger.internal.Provider<RetryEvents> {

            private final AppDependencies appDependencies;

            LoggerProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public RetryEvents get() {
                // Read by HandlerFactory and RouterFactory, but not by ViewModelFactory.
                return Preconditions.checkNotNullFromComponent(appDependencies.getNetworkAvailableProvider());
            }
        }
    }
}
