package app.di.components;

import androidx.lifecycle.ViewModel;

import app.common.NetworkSyncAction;

import app.flow.ScreenRouting;

import app.flowcontrol.FlowControllerStorage;

import app.limits.PurchaseBySku;

import app.limits.SkuPurchaseUseCase;

import app.onboarding.providers.OnboardingStreamProvider;

import app.onboarding5.RetryEvents;

import app.premium.promo.PremiumPromoPresenter;

import app.promo8.PromoFeatureRepository;

import app.tracking2.ValueHolder;

import k70.c_2;

import k70.f_2;

import l70.a_2;

/**
 * Supplies the view model built by createPurchaseViewModel, typed only as ViewModel. Of the three
 * purchase view-model factories, only this one takes an OnboardingStreamProvider. Each get()
 * fetches all ten dependencies afresh and passes them to provide.
 */
public final class HandlerFactory implements c_2<ViewModel> {

    /**
     * Holds ScreenRouting despite its name. It becomes provide's flowRouter argument.
     */
    private final a_2<ScreenRouting> clientProvider;

    private final a_2<OnboardingStreamProvider> onboardingStreamProvider;

    private final a_2<PromoFeatureRepository> promoFeatureRepositoryProvider;

    private final a_2<SkuPurchaseUseCase> skuPurchaseUseCaseProvider;

    private final a_2<NetworkSyncAction> networkSyncActionProvider;

    private final a_2<PremiumPromoPresenter> premiumPromoPresenterProvider;

    private final a_2<FlowControllerStorage> flowControllerStorageProvider;

    private final a_2<PurchaseBySku> purchaseBySkuProvider;

    private final a_2<ValueHolder> valueHolderProvider;

    private final a_2<RetryEvents> retryEventsProvider;

    public HandlerFactory(a_2<ScreenRouting> clientProvider, a_2<OnboardingStreamProvider> onboardingStreamProvider,
                            a_2<PromoFeatureRepository> promoFeatureRepositoryProvider,
                            a_2<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
                            a_2<NetworkSyncAction> networkSyncActionProvider,
                          a_2<PremiumPromoPresenter> premiumPromoPresenterProvider,
                            a_2<FlowControllerStorage> flowControllerStorageProvider,
                            a_2<PurchaseBySku> purchaseBySkuProvider,
                          a_2<ValueHolder> valueHolderProvider, a_2<RetryEvents> retryEventsProvider) {
        this.clientProvider = clientProvider;
        this.onboardingStreamProvider = onboardingStreamProvider;
        this.promoFeatureRepositoryProvider = promoFeatureRepositoryProvider;
        this.skuPurchaseUseCaseProvider = skuPurchaseUseCaseProvider;
        this.networkSyncActionProvider = networkSyncActionProvider;
        this.premiumPromoPresenterProvider = premiumPromoPresenterProvider;
        this.flowControllerStorageProvider = flowControllerStorageProvider;
        this.purchaseBySkuProvider = purchaseBySkuProvider;
        this.valueHolderProvider = valueHolderProvider;
        this.retryEventsProvider = retryEventsProvider;
    }

    public static HandlerFactory create(a_2<ScreenRouting> clientProvider,
                                         a_2<OnboardingStreamProvider> onboardingStreamProvider,
                                         a_2<PromoFeatureRepository> promoFeatureRepositoryProvider,
                                         a_2<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
                                         a_2<NetworkSyncAction> networkSyncActionProvider,
                                         a_2<PremiumPromoPresenter> premiumPromoPresenterProvider,
                                         a_2<FlowControllerStorage> flowControllerStorageProvider,
                                         a_2<PurchaseBySku> purchaseBySkuProvider,
                                         a_2<ValueHolder> valueHolderProvider,
                                         a_2<RetryEvents> retryEventsProvider) {
        return new HandlerFactory(
                clientProvider,
                onboardingStreamProvider,
                promoFeatureRepositoryProvider,
                skuPurchaseUseCaseProvider,
                networkSyncActionProvider,
                premiumPromoPresenterProvider,
                flowControllerStorageProvider,
                purchaseBySkuProvider,
                valueHolderProvider,
                retryEventsProvider
        );
    }

    /**
     * Forwards its ten arguments unchanged, in the same order, to
     * PurchaseViewModelFactory.INSTANCE.createPurchaseViewModel. Adding a dependency means
     * extending the fields, the constructor, create, this signature and get together.
     */
    public static ViewModel provide(ScreenRouting flowRouter, OnboardingStreamProvider onboardingStreamProvider,
                               PromoFeatureRepository promoFeatureRepository,
                               SkuPurchaseUseCase skuPurchaseUseCase, NetworkSyncAction networkSyncAction,
                               PremiumPromoPresenter premiumPromoPresenter, FlowControllerStorage flowControllerStorage,
                               PurchaseBySku purchaseBySku,
                               ValueHolder valueHolder, RetryEvents retryEvents) {
        return f_2.e(
                PurchaseViewModelFactory.INSTANCE.createPurchaseViewModel(
                        flowRouter,
                        onboardingStreamProvider,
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
        // Provider order must line up with provide's parameters: routing, onboarding stream, promo
        // repository, purchase use case, sync action, presenter, storage, purchase-by-sku, value
        // holder, retry events.
        return provide(clientProvider.get(), onboardingStreamProvider.get(), promoFeatureRepositoryProvider.get(),
                skuPurchaseUseCaseProvider.get(), networkSyncActionProvider.get(),
                premiumPromoPresenterProvider.get(), flowControllerStorageProvider.get(), purchaseBySkuProvider.get(),
                valueHolderProvider.get(), retryEventsProvider.get()
        );
    }
}
