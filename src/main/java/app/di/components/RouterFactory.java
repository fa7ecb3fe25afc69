package app.di.components;

import androidx.lifecycle.ViewModel;

import app.common.NetworkSyncAction;

import app.flow.ScreenRouting;

import app.flowcontrol.FlowControllerStorage;

import app.limits.PurchaseBySku;

import app.limits.SkuPurchaseUseCase;

import app.onboarding5.RetryEvents;

import app.premium.promo.PremiumPromoPresenter;

import app.promo8.PromoFeatureRepository;

import app.tracking2.ValueHolder;

import k70.c_2;

import k70.f_2;

import l70.a_2;

/**
 * Variant that calls createPurchaseViewModelWithoutLoading. Compared with HandlerFactory it drops
 * OnboardingStreamProvider. Compared with ViewModelFactory it keeps RetryEvents and has no
 * premium-status, purchaser-status or loading sources.
 */
public final class RouterFactory implements c_2<ViewModel> {

    /**
     * Holds ScreenRouting and is passed on as flowRouter.
     */
    private final a_2<ScreenRouting> clientProvider;
    private final a_2<PromoFeatureRepository> promoFeatureRepositoryProvider;
    private final a_2<SkuPurchaseUseCase> skuPurchaseUseCaseProvider;
    private final a_2<NetworkSyncAction> networkSyncActionProvider;
    private final a_2<PremiumPromoPresenter> premiumPromoPresenterProvider;
    private final a_2<FlowControllerStorage> flowControllerStorageProvider;
    private final a_2<PurchaseBySku> purchaseBySkuProvider;
    private final a_2<ValueHolder> valueHolderProvider;
    private final a_2<RetryEvents> retryEventsProvider;

    public RouterFactory(a_2<ScreenRouting> clientProvider,
                          a_2<PromoFeatureRepository> promoFeatureRepositoryProvider,
                          a_2<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
                          a_2<NetworkSyncAction> networkSyncActionProvider,
                          a_2<PremiumPromoPresenter> premiumPromoPresenterProvider,
                          a_2<FlowControllerStorage> flowControllerStorageProvider,
                          a_2<PurchaseBySku> purchaseBySkuProvider,
                          a_2<ValueHolder> valueHolderProvider,
                          a_2<RetryEvents> retryEventsProvider) {
        this.clientProvider = clientProvider;
        this.promoFeatureRepositoryProvider = promoFeatureRepositoryProvider;
        this.skuPurchaseUseCaseProvider = skuPurchaseUseCaseProvider;
        this.networkSyncActionProvider = networkSyncActionProvider;
        this.premiumPromoPresenterProvider = premiumPromoPresenterProvider;
        this.flowControllerStorageProvider = flowControllerStorageProvider;
        this.purchaseBySkuProvider = purchaseBySkuProvider;
        this.valueHolderProvider = valueHolderProvider;
        this.retryEventsProvider = retryEventsProvider;
    }

    public static RouterFactory create(a_2<ScreenRouting> clientProvider,
                                        a_2<PromoFeatureRepository> promoFeatureRepositoryProvider,
                                        a_2<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
                                        a_2<NetworkSyncAction> networkSyncActionProvider,
                                        a_2<PremiumPromoPresenter> premiumPromoPresenterProvider,
                                        a_2<FlowControllerStorage> flowControllerStorageProvider,
                                        a_2<PurchaseBySku> purchaseBySkuProvider,
                                        a_2<ValueHolder> valueHolderProvider,
                                        a_2<RetryEvents> retryEventsProvider) {
        return new RouterFactory(clientProvider, promoFeatureRepositoryProvider,
                skuPurchaseUseCaseProvider, networkSyncActionProvider,
                premiumPromoPresenterProvider, flowControllerStorageProvider,
                purchaseBySkuProvider, valueHolderProvider, retryEventsProvider);
    }

    /**
     * Nine arguments are forwarded in declaration order. Any change must be mirrored in the
     * fields, constructor, create and get.
     */
    public static ViewModel provide(ScreenRouting flowRouter,
                               PromoFeatureRepository promoFeatureRepository,
                               SkuPurchaseUseCase skuPurchaseUseCase,
                               NetworkSyncAction networkSyncAction,
                               PremiumPromoPresenter premiumPromoPresenter,
                                FlowControllerStorage flowControllerStorage,
                                PurchaseBySku purchaseBySku,
                                ValueHolder valueHolder, RetryEvents retryEvents) {
        return f_2.e(
                PurchaseViewModelFactory.INSTANCE.createPurchaseViewModelWithoutLoading(
                        flowRouter,
                        promoFeatureRepository,
                        skuPurchaseUseCase,
                        networkSyncAction,
                        premiumPromoPresenter,
                        flowControllerStorage,
                        purchaseBySku,
                        valueHolder,
                        retryEvents
                )
        );
    }

    @Override
    public ViewModel get() {
        // Order: routing, promo repository, purchase use case, sync action, presenter, storage,
        // purchase-by-sku, value holder, retry events. Every provider is queried once per call.
        return provide(clientProvider.get(), promoFeatureRepositoryProvider.get(),
                skuPurchaseUseCaseProvider.get(), networkSyncActionProvider.get(),
                premiumPromoPresenterProvider.get(), flowControllerStorageProvider.get(),
                purchaseBySkuProvider.get(), valueHolderProvider.get(),
                retryEventsProvider.get());
    }
}
