package purchases;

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
import app.purchase.PurchaseNewsConsumer;
import app.purchase3.PurchaseComponent;
import app.tracking2.ValueHolder;
import app.trigger.PurchaseFlow;
import purchase.PurchasePresenterFactory;

import javax.inject.Provider;

/**
 * Builds the special-offer purchase component from PurchasesFeatureDependencies. The presenter
 * factory and the analytics consumer are made once per component.
 */
public final class DaggerPurchasesFeatureComponent {
    private DaggerPurchasesFeatureComponent() {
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

        public PurchaseComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, PurchasesFeatureDependencies.class);
            return new PurchasesFeatureComponentImpl(dependencies);
        }
    }

    private static final class PurchasesFeatureComponentImpl implements PurchaseComponent {
        private final PurchasesFeatureDependencies dependencies;

        private Provider<PromoFeatureRepository> remoteConfigProvider;
        private Provider<PurchaseFlow> purchaseFlowProvider;
        private Provider<NetworkConnectivityChecker> networkCheckerProvider;
        private Provider<Purchaser> purchaserProvider;
        private Provider<PurchaseEventLogger> purchaseEventLoggerProvider;
        private Provider<ValueHolder> purchaseScreenIdProvider;
        private Provider<PremiumRepository> premiumRepositoryProvider;
        private Provider<AnalyticsEvents> analyticsEventsProvider;
        private Provider<PurchasePresenterFactory> purchasePresenterFactoryProvider;
        private Provider<PurchaseNewsConsumer> purchaseNewsConsumerProvider;

        private PurchasesFeatureComponentImpl(PurchasesFeatureDependencies dependencies) {
            this.dependencies = dependencies;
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
            Provider<PurchasePresenterFactory> purchasePresenterFactory = () -> new PurchasePresenterFactory(
                    new PurchaseBySku(purchaserProvider.get()),
                    new SkuPurchaseUseCase(purchaseFlowProvider.get()),
                    new CompleteWithUserFlagProvider(premiumRepositoryProvider.get(), analyticsEventsProvider.get()),
                    new NetworkSyncAction(new NetworkAvailabilitySource(networkCheckerProvider.get())),
                    new PremiumStatusSource(purchaseFlowProvider.get()),
                    remoteConfigProvider.get(),
                    new DefaultErrorMapper());
            this.purchasePresenterFactoryProvider = dagger.internal.DoubleCheck.provider(purchasePresenterFactory);
            Provider<PurchaseNewsConsumer> purchaseNewsConsumer = () -> new PurchaseNewsConsumer(
                    purchaseEventLoggerProvider.get(), purchaseScreenIdProvider.get());
            this.purchaseNewsConsumerProvider = dagger.internal.DoubleCheck.provider(purchaseNewsConsumer);
        }

        @Override
        public PurchasePresenterFactory getPurchaseViewModel() {
            return purchasePresenterFactoryProvider.get();
        }

        @Override
        public PurchaseNewsConsumer getPurchaseAnalytics() {
            return purchaseNewsConsumerProvider.get();
        }
    }
}
