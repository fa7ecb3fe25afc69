/*
 * Builds an UnsubscribeOfferViewModel from injected use cases and services, passing each argument
 * through under the same parameter name.
 */
package app.profile.di

import androidx.lifecycle.ViewModel
import app.common.NetworkSyncAction
import app.error2.DefaultErrorMapper
import app.flow.ScreenRouting
import app.limits.PurchaseBySku
import app.limits.SkuPurchaseUseCase
import app.promo8.PromoFeatureRepository
import app.purchase7.UnsubscribeOfferTracker
import app.unsubscribe.MarkUnsubscribeOfferTaken
import app.unsubscribe.SetUnsubscribeOfferShowing
import rxadapter.UnsubscribeOfferViewModel

class UnsubscribeOfferViewModelCreator {

  /**
   * Callers see only the ViewModel type. The error handler is not injected: each call creates a
   * new DefaultErrorMapper, so every view model gets its own instance.
   */
  fun createViewModel(
    remoteConfig: PromoFeatureRepository,
    unsubscribeOfferAnalytics: UnsubscribeOfferTracker,
    flowRouter: ScreenRouting,
    ensureNetworkConnection: NetworkSyncAction,
    getProductInfo: PurchaseBySku,
    purchaseProduct: SkuPurchaseUseCase,
    markUnsubscribeOfferAsTaken: MarkUnsubscribeOfferTaken,
    setUnsubscribeOfferShowing: SetUnsubscribeOfferShowing
  ): ViewModel = UnsubscribeOfferViewModel(
    remoteConfig = remoteConfig,
    unsubscribeOfferAnalytics = unsubscribeOfferAnalytics,
    flowRouter = flowRouter,
    ensureNetworkConnection = ensureNetworkConnection,
    errorHandler = DefaultErrorMapper(),
    getProductInfo = getProductInfo,
    purchaseProduct = purchaseProduct,
    markUnsubscribeOfferAsTaken = markUnsubscribeOfferAsTaken,
    setUnsubscribeOfferShowing = setUnsubscribeOfferShowing
  )

}
