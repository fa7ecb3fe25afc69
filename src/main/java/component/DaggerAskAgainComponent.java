package component;

import app.analytics4.PurchaseEventLogger;
import app.billing.Purchaser;
import app.common.NetworkAvailabilitySource;
import app.common.NetworkSyncAction;
import app.di9.CompleteWithUserFlagProvider;
import app.error2.DefaultErrorMapper;
import app.limits.PremiumStatusSource;
import app.limits.PurchaseBySku;
import app.limits.SkuPurchaseUseCase;
import app.network4.NetworkConnectivityChecker;
import app.profile.data.PremiumRepository;
import app.promo6.AnalyticsEvents;
import app.promo8.PromoFeatureRepository;
import app.purchase.askagain.AskAgainNavigator;
import app.purchase.askagain.AskAgainViewModelFactory;
import app.tracking2.ValueHolder;
import app.trigger.PurchaseFlow;
import purchases.PurchasesFeatureDependencies;

import javax.inject.Provider;

/**
 * Builds the ask-again purchase component from the purchase feature's dependencies. The feature
 * factory and the navigator are made once per component.
 */
public final class DaggerAskAgainComponent {
    private DaggerAskAgainComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesFeatureDependencies dependencies;

        private Builder() {
        }

        public Builder setDependencies(PurchasesFeatureDependencies dependencies) {
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        public AskAgainComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, PurchasesFeatureDependencies.class);
            return new AskAgainComponentImpl(dependencies);
        }
    }

    private static final class AskAgainComponentImpl implements AskAgainComponent {
        private Provider<PromoFeatureRepository> remoteConfigProvider;
        private Provider<PurchaseFlow> purchaseFlowProvider;
        private Provider<NetworkConnectivityChecker> networkCheckerProvider;
        private Provider<Purchaser> purchaserProvider;
        private Provider<PurchaseEventLogger> purchaseEventLoggerProvider;
        private Provider<ValueHolder> purchaseScreenIdProvider;
        private Provider<PremiumRepository> premiumRepositoryProvider;
        private Provider<AnalyticsEvents> analyticsEventsProvider;
        private Provider<AskAgainViewModelFactory> viewModelFactoryProvider;
        private Provider<AskAgainNavigator> navigatorProvider;

        private AskAgainComponentImpl(PurchasesFeatureDependencies dependencies) {
            initialize(dependencies);
        }

        private void initialize(final PurchasesFeatureDependencies dependencies) {
            this.remoteConfigProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRemoteConfig());
            this.purchaseFlowProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPriceFormatter());
            this.networkCheckerProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAnalytics());
            this.purchaserProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getProductPriceInfo());
            this.purchaseEventLoggerProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPurchaseAnalytics());
            this.purchaseScreenIdProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPurchaseScreenIdManager());
            this.premiumRepositoryProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLocationRepository());
            this.analyticsEventsProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getEventLogger());
            Provider<AskAgainViewModelFactory> viewModelFactory = () -> new AskAgainViewModelFactory(
                    new PurchaseBySku(purchaserProvider.get()),
                    new SkuPurchaseUseCase(purchaseFlowProvider.get()),
                    new CompleteWithUserFlagProvider(premiumRepositoryProvider.get(), analyticsEventsProvider.get()),
                    new NetworkSyncAction(new NetworkAvailabilitySource(networkCheckerProvider.get())),
                    new PremiumStatusSource(purchaseFlowProvider.get()),
                    remoteConfigProvider.get(),
                    new DefaultErrorMapper());
            this.viewModelFactoryProvider = dagger.internal.DoubleCheck.provider(viewModelFactory);
            Provider<AskAgainNavigator> navigator = () -> new AskAgainNavigator(
                    purchaseEventLoggerProvider.get(), purchaseScreenIdProvider.get());
            this.navigatorProvider = dagger.internal.DoubleCheck.provider(navigator);
        }

        @Override
        public AskAgainViewModelFactory viewModelFactory() {
            return viewModelFactoryProvider.get();
        }

        @Override
        public AskAgainNavigator navigator() {
            return navigatorProvider.get();
        }
    }
}
