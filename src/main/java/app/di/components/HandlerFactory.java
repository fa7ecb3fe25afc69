/*
 * Creates the view model behind the ZenmeRaPresenter key from ten injected dependencies. The
 * constructor, or the static create wrapper, stores ten providers. get() resolves each one in
 * argument order and passes the values to the static provide, which delegates to
 * PurchaseViewModelFactory.INSTANCE.createPurchaseViewModel. Nothing is kept here, so every get()
 * queries every provider and calls createPurchaseViewModel again; AppComponent adds caching by
 * wrapping this factory in DoubleCheck.
 */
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

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so an instance can be wrapped by
 * DoubleCheck.provider directly.
 */
public final class HandlerFactory implements Factory<ViewModel> {

    /**
     * Supplies the ScreenRouting that provide receives as flowRouter.
     */
    private final Provider<ScreenRouting> clientProvider;

    private final Provider<OnboardingStreamProvider> onboardingStreamProvider;

    private final Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;

    private final Provider<SkuPurchaseUseCase> skuPurchaseUseCaseProvider;

    private final Provider<NetworkSyncAction> networkSyncActionProvider;

    private final Provider<PremiumPromoPresenter> premiumPromoPresenterProvider;

    private final Provider<FlowControllerStorage> flowControllerStorageProvider;

    private final Provider<PurchaseBySku> purchaseBySkuProvider;

    private final Provider<ValueHolder> valueHolderProvider;

    private final Provider<RetryEvents> retryEventsProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get(). Null
     * providers are not checked here and would fail with NullPointerException only in get().
     */
    public HandlerFactory(Provider<ScreenRouting> clientProvider, Provider<OnboardingStreamProvider> onboardingStreamProvider,
                            Provider<PromoFeatureRepository> promoFeatureRepositoryProvider,
                            Provider<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
                            Provider<NetworkSyncAction> networkSyncActionProvider,
                          Provider<PremiumPromoPresenter> premiumPromoPresenterProvider,
                            Provider<FlowControllerStorage> flowControllerStorageProvider,
                            Provider<PurchaseBySku> purchaseBySkuProvider,
                          Provider<ValueHolder> valueHolderProvider, Provider<RetryEvents> retryEventsProvider) {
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

    /**
     * Static entry point used by AppComponent.initialize. It forwards the ten providers to the
     * constructor unchanged and in the same order.
     */
    public static HandlerFactory create(Provider<ScreenRouting> clientProvider,
                                         Provider<OnboardingStreamProvider> onboardingStreamProvider,
                                         Provider<PromoFeatureRepository> promoFeatureRepositoryProvider,
                                         Provider<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
                                         Provider<NetworkSyncAction> networkSyncActionProvider,
                                         Provider<PremiumPromoPresenter> premiumPromoPresenterProvider,
                                         Provider<FlowControllerStorage> flowControllerStorageProvider,
                                         Provider<PurchaseBySku> purchaseBySkuProvider,
                                         Provider<ValueHolder> valueHolderProvider,
                                         Provider<RetryEvents> retryEventsProvider) {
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
     * Static, so a caller holding the ten instances can build the view model without providers.
     * checkNotNullFromProvides throws NullPointerException if createPurchaseViewModel returns
     * null, so get() never returns null.
     */
    public static ViewModel provide(ScreenRouting flowRouter, OnboardingStreamProvider onboardingStreamProvider,
                               PromoFeatureRepository promoFeatureRepository,
                               SkuPurchaseUseCase skuPurchaseUseCase, NetworkSyncAction networkSyncAction,
                               PremiumPromoPresenter premiumPromoPresenter, FlowControllerStorage flowControllerStorage,
                               PurchaseBySku purchaseBySku,
                               ValueHolder valueHolder, RetryEvents retryEvents) {
        return Preconditions.checkNotNullFromProvides(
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
        // Java evaluates arguments left to right, so the providers are queried in field order.
        // With AppComponent's leaf providers, a null from AppDependencies throws here before
        // provide runs and stops the remaining providers from being read.
        return provide(clientProvider.get(), onboardingStreamProvider.get(), promoFeatureRepositoryProvider.get(),
                skuPurchaseUseCaseProvider.get(), networkSyncActionProvider.get(),
                premiumPromoPresenterProvider.get(), flowControllerStorageProvider.get(), purchaseBySkuProvider.get(),
                valueHolderProvider.get(), retryEventsProvider.get()
        );
    }
}
