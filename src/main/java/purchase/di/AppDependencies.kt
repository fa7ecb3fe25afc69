/*
 * Declares the objects a host must supply to the purchase feature; several property names differ
 * from their types, so rely on the types.
 */
package purchase.di

import app.analytics4.PurchaseEventLogger
import app.billing.Purchaser
import app.flow.ScreenRouting
import app.network4.NetworkConnectivityChecker
import app.promo8.PromoFeatureRepository
import app.tracking2.ValueHolder
import app.trigger.PurchaseFlow

interface AppDependencies {
    val flowRouter: ScreenRouting
    val remoteConfig: PromoFeatureRepository
    val priceFormatter: PurchaseFlow
    /**
     * Typed as a connectivity checker despite the analytics name.
     */
    val analytics: NetworkConnectivityChecker
    val productPriceInfo: Purchaser
    val purchaseAnalytics: PurchaseEventLogger
    val purchaseScreenIdManager: ValueHolder
}
