package app.di.components;

import androidx.lifecycle.ViewModel;

import app.common.NetworkSyncAction;

import app.flow.ScreenRouting;

import app.flowcontrol.FlowControllerStorage;

import app.limits.PurchaseBySku;

import app.limits.PremiumStatusSource;

import app.limits.PurchaserStatusSource;

import app.limits.SkuPurchaseUseCase;

import app.mvi.LoadingListener;

import app.premium.promo.PremiumPromoPresenter;

import app.promo8.PromoFeatureRepository;

import app.tracking2.ValueHolder;

import k70.c_2;

import k70.f_2;

import l70.a_2;

/**
 * The loading variant: it calls createPurchaseViewModelWithLoading and is the only purchase
 * factory here to take PremiumStatusSource, PurchaserStatusSource and LoadingListener. It takes no
 * RetryEvents or OnboardingStreamProvider. The result is typed only as ViewModel.
 */
public final class ViewModelFactory implements c_2<ViewModel> {

    /**
     * Holds ScreenRouting and becomes flowRouter.
     */
    private final a_2<ScreenRouting> clientProvider;

    private final a_2<PromoFeatureRepository> promoFeatureRepositoryProvider;

    private final a_2<SkuPurchaseUseCase> skuPurchaseUseCaseProvider;

    private final a_2<NetworkSyncAction> networkSyncActionProvider;

    private final a_2<PremiumStatusSource> premiumStatusSourceProvider;

    private final a_2<PurchaserStatusSource> purchaserStatusSourceProvider;

    private final a_2<PremiumPromoPresenter> premiumPromoPresenterProvider;

    private final a_2<FlowControllerStorage> flowControllerStorageProvider;

    private final a_2<LoadingListener> loadingListenerProvider;

    private final a_2<PurchaseBySku> purchaseBySkuProvider;

    private final a_2<ValueHolder> valueHolderProvider;

    /**
     * Parameters arrive in the same order as provide's, and create forwards them untouched.
     */
    public ViewModelFactory(a_2<ScreenRouting> clientProvider,
                            a_2<PromoFeatureRepository> promoFeatureRepositoryProvider,
                            a_2<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
                            a_2<NetworkSyncAction> networkSyncActionProvider,
                            a_2<PremiumStatusSource> premiumStatusSourceProvider,
                            a_2<PurchaserStatusSource> purchaserStatusSourceProvider,
                            a_2<PremiumPromoPresenter> premiumPromoPresenterProvider,
                            a_2<FlowControllerStorage> flowControllerStorageProvider,
                            a_2<LoadingListener> loadingListenerProvider,
                            a_2<PurchaseBySku> purchaseBySkuProvider,
                            a_2<ValueHolder> valueHolderProvider) {
        this.clientProvider = clientProvider;
        this.promoFeatureRepositoryProvider = promoFeatureRepositoryProvider;
        this.skuPurchaseUseCaseProvider = skuPurchaseUseCaseProvider;
        this.networkSyncActionProvider = networkSyncActionProvider;
        this.premiumStatusSourceProvider = premiumStatusSourceProvider;
        this.purchaserStatusSourceProvider = purchaserStatusSourceProvider;
        this.premiumPromoPresenterProvider = premiumPromoPresenterProvider;
        this.flowControllerStorageProvider = flowControllerStorageProvider;
        this.loadingListenerProvider = loadingListenerProvider;
        this.purchaseBySkuProvider = purchaseBySkuProvider;
        this.valueHolderProvider = valueHolderProvider;
    }

    public static ViewModelFactory create(a_2<ScreenRouting> clientProvider,
                                          a_2<PromoFeatureRepository> promoFeatureRepositoryProvider,
                                          a_2<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
                                          a_2<NetworkSyncAction> networkSyncActionProvider,
                                          a_2<PremiumStatusSource> premiumStatusSourceProvider,
                                          a_2<PurchaserStatusSource> purchaserStatusSourceProvider,
                                          a_2<PremiumPromoPresenter> premiumPromoPresenterProvider,
                                          a_2<FlowControllerStorage> flowControllerStorageProvider,
                                          a_2<LoadingListener> loadingListenerProvider,
                                          a_2<PurchaseBySku> purchaseBySkuProvider,
                                          a_2<ValueHolder> valueHolderProvider) {
        return new ViewModelFactory(clientProvider, promoFeatureRepositoryProvider,
                skuPurchaseUseCaseProvider, networkSyncActionProvider,
                premiumStatusSourceProvider, purchaserStatusSourceProvider,
                premiumPromoPresenterProvider, flowControllerStorageProvider,
                loadingListenerProvider, purchaseBySkuProvider, valueHolderProvider);
    }

    /**
     * Eleven arguments are forwarded unchanged and in the same order. The two status sources come
     * right after NetworkSyncAction and before the presenter, and LoadingListener sits between
     * storage and PurchaseBySku.
     */
    public static ViewModel provide(ScreenRouting flowRouter,
                               PromoFeatureRepository promoFeatureRepository,
                               SkuPurchaseUseCase skuPurchaseUseCase,
                               NetworkSyncAction networkSyncAction,
                               PremiumStatusSource premiumStatusSource,
                               PurchaserStatusSource purchaserStatusSource,
                               PremiumPromoPresenter premiumPromoPresenter,
                               FlowControllerStorage flowControllerStorage,
                               LoadingListener loadingListener,
                               PurchaseBySku purchaseBySku,
                               ValueHolder valueHolder) {
        return f_2.e(
                PurchaseViewModelFactory.INSTANCE.createPurchaseViewModelWithLoading(
                        flowRouter,
                        promoFeatureRepository,
                        skuPurchaseUseCase,
                        networkSyncAction,
                        premiumStatusSource,
                        purchaserStatusSource,
                        premiumPromoPresenter,
                        flowControllerStorage,
                        loadingListener,
                        purchaseBySku,
                        valueHolder
                )
        );
    }

    @Override
    public ViewModel get() {
        // Providers must follow provide's order exactly, including the status sources in fifth and
        // sixth place. Each call asks every provider for a value, so the view model receives
        // whatever those providers return at that moment.
        return provide(clientProvider.get(), promoFeatureRepositoryProvider.get(),
                skuPurchaseUseCaseProvider.get(), networkSyncActionProvider.get(),
                premiumStatusSourceProvider.get(), purchaserStatusSourceProvider.get(),
                premiumPromoPresenterProvider.get(), flowControllerStorageProvider.get(),
                loadingListenerProvider.get(), purchaseBySkuProvider.get(),
                valueHolderProvider.get());
    }
}
