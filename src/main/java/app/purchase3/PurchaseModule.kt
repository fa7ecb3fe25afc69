/*
 * Builds the purchase screen's objects by hand. One function pairs the event logger with the
 * screen id holder in a PurchaseNewsConsumer. The other passes six use cases and repositories,
 * plus a new error mapper, into a PurchasePresenterFactory. Neither function keeps state, so each
 * call returns a new instance.
 */
package app.purchase3

import app.analytics4.PurchaseEventLogger
import app.common.NetworkSyncAction
import app.di9.CompleteWithUserFlagProvider
import app.error2.DefaultErrorMapper
import app.limits.PremiumStatusSource
import app.limits.PurchaseBySku
import app.limits.SkuPurchaseUseCase
import app.promo8.PromoFeatureRepository
import app.purchase.PurchaseNewsConsumer
import purchase.PurchasePresenterFactory
import app.tracking2.ValueHolder

/*
* Creates the purchase screen dependencies
* */
internal object PurchaseModule {
    /*
    * Creates the purchase analytics for the purchase screen
    * */
    fun createPurchaseAnalytics(
        purchaseAnalytics: PurchaseEventLogger,
        purchaseScreenIdManager: ValueHolder
    ): PurchaseNewsConsumer {
        return PurchaseNewsConsumer(purchaseAnalytics, purchaseScreenIdManager)
    }

    /*
    * Creates the purchase presenter factory with a default error mapper
    * */
    fun createPurchaseViewModel(
        getProductInfoUseCase: PurchaseBySku,
        purchaseProduct: SkuPurchaseUseCase,
        markOnboardingAsPassed: CompleteWithUserFlagProvider,
        ensureNetworkConnection: NetworkSyncAction,
        observePurchaseLoadingUseCase: PremiumStatusSource,
        remoteConfig: PromoFeatureRepository
    ): PurchasePresenterFactory {
        // The arguments must follow the PurchasePresenterFactory constructor in order.
        // DefaultErrorMapper is created here rather than taken as a parameter, so callers cannot
        // swap it.
        return PurchasePresenterFactory(
            getProductInfoUseCase,
            purchaseProduct,
            markOnboardingAsPassed,
            ensureNetworkConnection,
            observePurchaseLoadingUseCase,
            remoteConfig,
            DefaultErrorMapper()
        )
    }
}
