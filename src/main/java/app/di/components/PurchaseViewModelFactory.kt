/*
 * Builds the purchase screens' view models and the analytics presenter they share. The object
 * keeps no state, so each call creates new instances. createPurchaseAnalytics must run first,
 * because its result is passed as premiumPromoAnalytics to the three view-model builders. The
 * three variants differ only in their extra inputs. One takes an onboarding stream provider, one
 * takes neither that provider nor loading sources, and one takes loading sources and a loading
 * consumer but no RetryEvents.
 */
package app.di.components

import androidx.lifecycle.ViewModel
import analytics.Analyst
import app.common.NetworkSyncAction
import app.error2.DefaultErrorMapper
import app.flow.ScreenRouting
import app.flowcontrol.FlowControllerStorage
import app.analytics4.PurchaseEventLogger
import app.limits.PremiumStatusSource
import app.limits.PurchaserStatusSource
import app.limits.PurchaseBySku
import app.limits.SkuPurchaseUseCase
import app.mvi.LoadingListener
import app.onboarding.providers.OnboardingStreamProvider
import app.onboarding5.RetryEvents
import app.premium.promo.PremiumPromoPresenter
import app.promo8.PromoFeatureRepository
import app.tracking2.ValueHolder
import zenmera.ZenmeRaPresenter
import zenmera.PremiumPromoViewModel

/**
 * Factory for purchase-related ViewModels and presenters.
 */
object PurchaseViewModelFactory {

    /**
     * Creates ZenmeRaPresenter
     */
    fun createPurchaseViewModel(
        flowRouter: ScreenRouting,
        navigationProvider: OnboardingStreamProvider,
        remoteConfig: PromoFeatureRepository,
        purchaseProductUseCase: SkuPurchaseUseCase,
        ensureNetworkConnectionUseCase: NetworkSyncAction,
        premiumPromoAnalytics: PremiumPromoPresenter,
        flowControllerStorage: FlowControllerStorage,
        getProductInfoUseCase: PurchaseBySku,
        purchaseScreenIdManager: ValueHolder,
        networkAvailableProvider: RetryEvents
    ): ViewModel {
        // Only this variant receives the onboarding stream provider. Each call builds a new
        // DefaultErrorMapper, so no error-mapping instance is shared between view models. The
        // result is typed as ViewModel, so callers must cast it to reach ZenmeRaPresenter members.
        return ZenmeRaPresenter(
            flowRouter = flowRouter,
            navigationProvider = navigationProvider,
            remoteConfig = remoteConfig,
            purchaseProduct = purchaseProductUseCase,
            ensureNetworkConnection = ensureNetworkConnectionUseCase,
            getProductInfo = getProductInfoUseCase,
            errorHandler = DefaultErrorMapper(),
            analytics = premiumPromoAnalytics,
            flowControllerStorage = flowControllerStorage,
            purchaseScreenIdManager = purchaseScreenIdManager,
            networkAvailableProvider = networkAvailableProvider
        )
    }

    /**
     * Creates premium promo analytics presenter
     */
    fun createPurchaseAnalytics(
        analyst: Analyst,
        purchaseAnalytics: PurchaseEventLogger
    ): PremiumPromoPresenter {
        // The constructor takes the event logger first and the analyst second, which is the
        // reverse of this method's parameter order. Swapping them would not compile only if the
        // two types differ, so keep the order as written.
        return PremiumPromoPresenter(purchaseAnalytics, analyst)
    }

    /**
     * Creates PremiumPromoViewModel
     */
    fun createPurchaseViewModelWithoutLoading(
        flowRouter: ScreenRouting,
        remoteConfig: PromoFeatureRepository,
        purchaseProductUseCase: SkuPurchaseUseCase,
        ensureNetworkConnectionUseCase: NetworkSyncAction,
        premiumPromoAnalytics: PremiumPromoPresenter,
        flowControllerStorage: FlowControllerStorage,
        getProductInfoUseCase: PurchaseBySku,
        purchaseScreenIdManager: ValueHolder,
        networkAvailableProvider: RetryEvents
    ): ViewModel {
        // Uses the same wiring as createPurchaseViewModel but without the onboarding stream
        // provider. Navigation therefore goes only through flowRouter.
        return PremiumPromoViewModel(
            flowRouter = flowRouter,
            remoteConfig = remoteConfig,
            purchaseProduct = purchaseProductUseCase,
            ensureNetworkConnection = ensureNetworkConnectionUseCase,
            getProductInfo = getProductInfoUseCase,
            errorHandler = DefaultErrorMapper(),
            analytics = premiumPromoAnalytics,
            flowControllerStorage = flowControllerStorage,
            purchaseScreenIdManager = purchaseScreenIdManager,
            networkAvailableProvider = networkAvailableProvider
        )
    }

    /**
     * Creates zenmera.PremiumPromoPresenter with loading state support
     */
    fun createPurchaseViewModelWithLoading(
        flowRouter: ScreenRouting,
        remoteConfig: PromoFeatureRepository,
        purchaseProductUseCase: SkuPurchaseUseCase,
        ensureNetworkConnectionUseCase: NetworkSyncAction,
        purchaseLoadingUseCase: PremiumStatusSource,
        observePurchaserReinitializingUseCase: PurchaserStatusSource,
        premiumPromoAnalytics: PremiumPromoPresenter,
        flowControllerStorage: FlowControllerStorage,
        loadingConsumer: LoadingListener,
        getProductInfoUseCase: PurchaseBySku,
        purchaseScreenIdManager: ValueHolder
    ): ViewModel {
        // The name is fully qualified to pick the zenmera class over the imported
        // app.premium.promo.PremiumPromoPresenter, which is the analytics type passed in as
        // premiumPromoAnalytics. This variant adds purchase-loading and purchaser-reinitializing
        // sources and a loading consumer, and it takes no RetryEvents.
        return zenmera.PremiumPromoPresenter(
            flowRouter = flowRouter,
            remoteConfig = remoteConfig,
            purchaseProduct = purchaseProductUseCase,
            ensureNetworkConnection = ensureNetworkConnectionUseCase,
            observePurchaseLoading = purchaseLoadingUseCase,
            observePurchaserReinitializing = observePurchaserReinitializingUseCase,
            getProductInfo = getProductInfoUseCase,
            errorHandler = DefaultErrorMapper(),
            analytics = premiumPromoAnalytics,
            flowControllerStorage = flowControllerStorage,
            loadingConsumer = loadingConsumer,
            purchaseScreenIdManager = purchaseScreenIdManager
        )
    }
}
