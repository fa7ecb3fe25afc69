/*
 * Lists the objects the purchase feature takes from the host app, each a read-only property. The
 * property names do not match their types, so go by the type to see what each one supplies.
 */
package app.purchase3

import app.analytics4.PurchaseEventLogger
import app.billing.Purchaser
import app.network4.NetworkConnectivityChecker
import app.profile.data.PremiumRepository
import app.promo6.AnalyticsEvents
import app.promo8.PromoFeatureRepository
import app.tracking2.ValueHolder
import app.trigger.PurchaseFlow

/*
* Dependencies the purchase feature takes from the app
* */
interface AppDependencies {
    val productPriceInfo: Purchaser

    val eventLogger: AnalyticsEvents

    val purchaseScreenIdManager: ValueHolder

    val priceFormatter: PurchaseFlow

    val locationRepository: PremiumRepository

    val purchaseAnalytics: PurchaseEventLogger

    val remoteConfig: PromoFeatureRepository

    val analytics: NetworkConnectivityChecker
}
