package purchase;

import app.analytics4.PurchaseEventLogger;
import app.billing.Purchaser;
import app.common.NetworkAvailabilitySource;
import app.common.NetworkSyncAction;
import app.error2.DefaultErrorMapper;
import app.flow.ScreenRouting;
import app.limits.PurchaseBySku;
import app.limits.SkuPurchaseUseCase;
import app.network4.NetworkConnectivityChecker;
import app.promo4.NewsRouterConsumer;
import app.promo8.PromoFeatureRepository;
import app.purchase4.PurchaseNewsConsumer;
import app.purchase5.PurchasePresenter;
import app.tracking2.ValueHolder;
import app.trigger.PurchaseFlow;
import purchase.di.PurchaseDependencies;

import javax.inject.Provider;

/**
 * Builds the limited-time offer purchase component from PurchaseFeatureDependencies. The
 * presenter, its router and its analytics consumer are made once per component.
 */
public final class DaggerPurchaseFeatureComponent {
    private DaggerPurchaseFeatureComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PurchaseFeatureDependencies dependencies;

        private Builder() {
        }

        public Builder setDependencies(PurchaseFeatureDependencies dependencies) {
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        public PurchaseDependencies build() {
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, PurchaseFeatureDependencies.class);
            return new PurchaseFeatureComponentImpl(dependencies);
        }
    }

    private static final class PurchaseFeatureComponentImpl implements PurchaseDependencies {
        private final PurchaseFeatureDependencies dependencies;

        private Provider<ScreenRouting> flowRouterProvider;
        private Provider<PromoFeatureRepository> remoteConfigProvider;
        private Provider<PurchaseFlow> purchaseFlowProvider;
        private Provider<NetworkConnectivityChecker> networkCheckerProvider;
        private Provider<Purchaser> purchaserProvider;
        private Provider<PurchaseEventLogger> purchaseEventLoggerProvider;
        private Provider<ValueHolder> purchaseScreenIdProvider;
        private Provider<PurchaseBySku> purchaseBySkuProvider;
        private Provider<SkuPurchaseUseCase> skuPurchaseProvider;
        private Provider<NetworkSyncAction> networkSyncActionProvider;
        private Provider<NewsRouterConsumer> newsRouterConsumerProvider;
        private Provider<PurchasePresenter> purchasePresenterProvider;
        private Provider<PurchaseNewsConsumer> purchaseNewsConsumerProvider;

        private PurchaseFeatureComponentImpl(PurchaseFeatureDependencies dependencies) {
            this.dependencies = dependencies;
            initialize(dependencies);
        }

        private void initialize(final PurchaseFeatureDependencies dependencies) {
            this.flowRouterProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getFlowRouter());
            this.remoteConfigProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRemoteConfig());
            this.purchaseFlowProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPriceFormatter());
            this.networkCheckerProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAnalytics());
            this.purchaserProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getProductPriceInfo());
            this.purchaseEventLoggerProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPurchaseAnalytics());
            this.purchaseScreenIdProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPurchaseScreenIdManager());
            this.purchaseBySkuProvider = () -> new PurchaseBySku(purchaserProvider.get());
            this.skuPurchaseProvider = () -> new SkuPurchaseUseCase(purchaseFlowProvider.get());
            this.networkSyncActionProvider = () -> new NetworkSyncAction(new NetworkAvailabilitySource(networkCheckerProvider.get()));
            Provider<NewsRouterConsumer> newsRouterConsumer = () -> new NewsRouterConsumer(flowRouterProvider.get());
            this.newsRouterConsumerProvider = dagger.internal.DoubleCheck.provider(newsRouterConsumer);
            Provider<PurchasePresenter> purchasePresenter = () -> new PurchasePresenter(purchaseBySkuProvider.get(),
                    skuPurchaseProvider.get(), networkSyncActionProvider.get(), remoteConfigProvider.get(),
                    new DefaultErrorMapper());
            this.purchasePresenterProvider = dagger.internal.DoubleCheck.provider(purchasePresenter);
            Provider<PurchaseNewsConsumer> purchaseNewsConsumer = () -> new PurchaseNewsConsumer(
                    purchaseEventLoggerProvider.get(), purchaseScreenIdProvider.get());
            this.purchaseNewsConsumerProvider = dagger.internal.DoubleCheck.provider(purchaseNewsConsumer);
        }

        @Override
        public NewsRouterConsumer getRouter() {
            return newsRouterConsumerProvider.get();
        }

        @Override
        public PurchasePresenter getPresenter() {
            return purchasePresenterProvider.get();
        }

        @Override
        public PurchaseNewsConsumer getPurchaseAnalytics() {
            return purchaseNewsConsumerProvider.get();
        }
    }
}
