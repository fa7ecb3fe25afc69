/*
 * Lists the dependencies a component must expose for the unsubscribe offer. Some property names do
 * not match their types: analytics is a NetworkConnectivityChecker and priceFormatter is a
 * PurchaseFlow, so wire these by type.
 */
package app.profile.di

import android.content.Context
import app.analytics4.PurchaseEventLogger
import app.billing.Purchaser
import app.flow.ScreenRouting
import app.network4.NetworkConnectivityChecker
import app.promo8.PromoFeatureRepository
import app.tracking2.ValueHolder
import app.trigger.PurchaseFlow

interface UnsubscribeOfferDependencies {
  val context: Context
  val remoteConfig: PromoFeatureRepository
  val analytics: NetworkConnectivityChecker
  val purchaseAnalytics: PurchaseEventLogger
  val productPriceInfo: Purchaser
  val purchaseScreenIdManager: ValueHolder
  val priceFormatter: PurchaseFlow
  val flowRouter: ScreenRouting
}
