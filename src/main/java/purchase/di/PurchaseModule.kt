/*
 * Builds the purchase feature's router, presenter and analytics consumer from supplied
 * collaborators, returning a new instance on each call.
 */
package purchase.di

import app.analytics4.PurchaseEventLogger
import app.common.NetworkSyncAction
import app.error2.DefaultErrorMapper
import app.flow.ScreenRouting
import app.limits.PurchaseBySku
import app.limits.SkuPurchaseUseCase
import app.promo4.NewsRouterConsumer
import app.promo8.PromoFeatureRepository
import app.purchase4.PurchaseNewsConsumer
import app.purchase5.PurchasePresenter
import app.tracking2.ValueHolder

object PurchaseModule {
    fun provideRouter(flowRouter: ScreenRouting) =
        NewsRouterConsumer(flowRouter)

    /**
     * Arguments are passed by position, so their order must match the PurchasePresenter
     * constructor; the error mapper is always a new DefaultErrorMapper, not a supplied one.
     */
    fun providePresenter(
        getProductInfoUseCase: PurchaseBySku,
        purchaseProduct: SkuPurchaseUseCase,
        ensureNetworkConnection: NetworkSyncAction,
        remoteConfig: PromoFeatureRepository,
    ): PurchasePresenter =
        PurchasePresenter(
            getProductInfoUseCase,
            purchaseProduct,
            ensureNetworkConnection,
            remoteConfig,
            DefaultErrorMapper(),
        )

    /**
     * Pairs the event logger with the screen id holder in one consumer.
     */
    fun provideAnalytics(purchaseAnalytics: PurchaseEventLogger,
                         purchaseScreenIdManager: ValueHolder) =
        PurchaseNewsConsumer(purchaseAnalytics, purchaseScreenIdManager)
}
