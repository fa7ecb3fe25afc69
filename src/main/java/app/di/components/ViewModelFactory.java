/*
 * Creates the view model behind the zenmera.PremiumPromoPresenter key, the one variant that also
 * gets premium status, purchaser status and a LoadingListener. The constructor or create stores
 * eleven providers. get() resolves all eleven in order and passes the values to provide, which
 * calls createPurchaseViewModelWithLoading and rejects a null result. Nothing is cached here, so
 * AppComponent's DoubleCheck wrapper is what keeps one instance per component.
 */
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

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Typed as Factory of ViewModel rather than a concrete class, matching the ViewModel providers
 * that AppComponent puts in its class-keyed map.
 */
public final class ViewModelFactory implements Factory<ViewModel> {

    /**
     * Supplies the ScreenRouting that provide receives as flowRouter.
     */
    private final Provider<ScreenRouting> clientProvider;

    private final Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;

    private final Provider<SkuPurchaseUseCase> skuPurchaseUseCaseProvider;

    private final Provider<NetworkSyncAction> networkSyncActionProvider;

    /**
     * Supplies PremiumStatusSource; in AppComponent it comes from PremiumStatusSourceFactory over
     * the PurchaseFlow provider.
     */
    private final Provider<PremiumStatusSource> premiumStatusSourceProvider;

    /**
     * Supplies PurchaserStatusSource, which AppComponent derives from the Purchaser provider.
     */
    private final Provider<PurchaserStatusSource> purchaserStatusSourceProvider;

    private final Provider<PremiumPromoPresenter> premiumPromoPresenterProvider;

    private final Provider<FlowControllerStorage> flowControllerStorageProvider;

    /**
     * Supplies LoadingListener; AppComponent feeds it from getLoadingConsumer().
     */
    private final Provider<LoadingListener> loadingListenerProvider;

    private final Provider<PurchaseBySku> purchaseBySkuProvider;

    private final Provider<ValueHolder> valueHolderProvider;

    /**
     * Only assigns the eleven providers. Nothing is resolved until get(), and a null provider
     * fails there with NullPointerException.
     */
    public ViewModelFactory(Provider<ScreenRouting> clientProvider,
                            Provider<PromoFeatureRepository> promoFeatureRepositoryProvider,
                            Provider<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
                            Provider<NetworkSyncAction> networkSyncActionProvider,
                            Provider<PremiumStatusSource> premiumStatusSourceProvider,
                            Provider<PurchaserStatusSource> purchaserStatusSourceProvider,
                            Provider<PremiumPromoPresenter> premiumPromoPresenterProvider,
                            Provider<FlowControllerStorage> flowControllerStorageProvider,
                            Provider<LoadingListener> loadingListenerProvider,
                            Provider<PurchaseBySku> purchaseBySkuProvider,
                            Provider<ValueHolder> valueHolderProvider) {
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

    /**
     * Static entry point used by AppComponent.initialize; it forwards the eleven providers in
     * constructor order.
     */
    public static ViewModelFactory create(Provider<ScreenRouting> clientProvider,
                                          Provider<PromoFeatureRepository> promoFeatureRepositoryProvider,
                                          Provider<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
                                          Provider<NetworkSyncAction> networkSyncActionProvider,
                                          Provider<PremiumStatusSource> premiumStatusSourceProvider,
                                          Provider<PurchaserStatusSource> purchaserStatusSourceProvider,
                                          Provider<PremiumPromoPresenter> premiumPromoPresenterProvider,
                                          Provider<FlowControllerStorage> flowControllerStorageProvider,
                                          Provider<LoadingListener> loadingListenerProvider,
                                          Provider<PurchaseBySku> purchaseBySkuProvider,
                                          Provider<ValueHolder> valueHolderProvider) {
        return new ViewModelFactory(clientProvider, promoFeatureRepositoryProvider,
                skuPurchaseUseCaseProvider, networkSyncActionProvider,
                premiumStatusSourceProvider, purchaserStatusSourceProvider,
                premiumPromoPresenterProvider, flowControllerStorageProvider,
                loadingListenerProvider, purchaseBySkuProvider, valueHolderProvider);
    }

    /**
     * Usable without providers by a caller that already holds every instance. The eleven values go
     * to createPurchaseViewModelWithLoading in the same order they arrive.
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
        // checkNotNullFromProvides throws NullPointerException if the creation call returns null,
        // so get() never yields null.
        return Preconditions.checkNotNullFromProvides(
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
        // Each call reads every provider again, left to right. Whether the inputs are new objects
        // depends on those providers, not on this factory.
        return provide(clientProvider.get(), promoFeatureRepositoryProvider.get(),
                skuPurchaseUseCaseProvider.get(), networkSyncActionProvider.get(),
                premiumStatusSourceProvider.get(), purchaserStatusSourceProvider.get(),
                premiumPromoPresenterProvider.get(), flowControllerStorageProvider.get(),
                loadingListenerProvider.get(), purchaseBySkuProvider.get(),
                valueHolderProvider.get());
    }
}
