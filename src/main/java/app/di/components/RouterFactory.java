/*
 * Creates the view model behind the PremiumPromoViewModel key. It takes the same inputs as
 * HandlerFactory except OnboardingStreamProvider, nine in all. get() resolves them in order and
 * hands them to provide, which calls createPurchaseViewModelWithoutLoading. Because no instance is
 * kept, each get() repeats that call; AppComponent wraps the factory in DoubleCheck so the view
 * model is made once per component.
 */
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

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Factory, and so a Provider of ViewModel, it can go straight into DoubleCheck.provider.
 */
public final class RouterFactory implements Factory<ViewModel> {

    /**
     * Supplies the ScreenRouting that provide receives as flowRouter.
     */
    private final Provider<ScreenRouting> clientProvider;
    private final Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;
    private final Provider<SkuPurchaseUseCase> skuPurchaseUseCaseProvider;
    private final Provider<NetworkSyncAction> networkSyncActionProvider;
    private final Provider<PremiumPromoPresenter> premiumPromoPresenterProvider;
    private final Provider<FlowControllerStorage> flowControllerStorageProvider;
    private final Provider<PurchaseBySku> purchaseBySkuProvider;
    private final Provider<ValueHolder> valueHolderProvider;
    /**
     * Supplies RetryEvents; of the three view model factories, only this one and HandlerFactory
     * take it.
     */
    private final Provider<RetryEvents> retryEventsProvider;

    /**
     * Only stores the nine providers. None is called until get(), and a null provider fails there
     * with NullPointerException.
     */
    public RouterFactory(Provider<ScreenRouting> clientProvider,
                          Provider<PromoFeatureRepository> promoFeatureRepositoryProvider,
                          Provider<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
                          Provider<NetworkSyncAction> networkSyncActionProvider,
                          Provider<PremiumPromoPresenter> premiumPromoPresenterProvider,
                          Provider<FlowControllerStorage> flowControllerStorageProvider,
                          Provider<PurchaseBySku> purchaseBySkuProvider,
                          Provider<ValueHolder> valueHolderProvider,
                          Provider<RetryEvents> retryEventsProvider) {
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

    /**
     * Static wrapper used by AppComponent.initialize; it forwards the providers unchanged in
     * constructor order.
     */
    public static RouterFactory create(Provider<ScreenRouting> clientProvider,
                                        Provider<PromoFeatureRepository> promoFeatureRepositoryProvider,
                                        Provider<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
                                        Provider<NetworkSyncAction> networkSyncActionProvider,
                                        Provider<PremiumPromoPresenter> premiumPromoPresenterProvider,
                                        Provider<FlowControllerStorage> flowControllerStorageProvider,
                                        Provider<PurchaseBySku> purchaseBySkuProvider,
                                        Provider<ValueHolder> valueHolderProvider,
                                        Provider<RetryEvents> retryEventsProvider) {
        return new RouterFactory(clientProvider, promoFeatureRepositoryProvider,
                skuPurchaseUseCaseProvider, networkSyncActionProvider,
                premiumPromoPresenterProvider, flowControllerStorageProvider,
                purchaseBySkuProvider, valueHolderProvider, retryEventsProvider);
    }

    /**
     * Unlike ViewModelFactory.provide, it has no LoadingListener, premium status or purchaser
     * status parameter. checkNotNullFromProvides turns a null result into NullPointerException, so
     * get() never returns null.
     */
    public static ViewModel provide(ScreenRouting flowRouter,
                               PromoFeatureRepository promoFeatureRepository,
                               SkuPurchaseUseCase skuPurchaseUseCase,
                               NetworkSyncAction networkSyncAction,
                               PremiumPromoPresenter premiumPromoPresenter,
                                FlowControllerStorage flowControllerStorage,
                                PurchaseBySku purchaseBySku,
                                ValueHolder valueHolder, RetryEvents retryEvents) {
        return Preconditions.checkNotNullFromProvides(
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
        // Arguments are evaluated left to right, so the providers are read in field order, and one
        // that throws stops the rest from being read.
        return provide(clientProvider.get(), promoFeatureRepositoryProvider.get(),
                skuPurchaseUseCaseProvider.get(), networkSyncActionProvider.get(),
                premiumPromoPresenterProvider.get(), flowControllerStorageProvider.get(),
                purchaseBySkuProvider.get(), valueHolderProvider.get(),
                retryEventsProvider.get());
    }
}
