package purchase

import app.analytics4.PurchaseEventLogger
import app.billing.Purchaser
import app.flow.ScreenRouting
import app.network4.NetworkConnectivityChecker
import app.promo8.PromoFeatureRepository
import app.tracking2.ValueHolder
import app.trigger.PurchaseFlow

/**
 * What the limited-time offer purchase component takes from the activity component. The names
 * and types are the ones the other feature dependencies use for the same objects.
 */
interface PurchaseFeatureDependencies {
    val flowRouter: ScreenRouting
    val remoteConfig: PromoFeatureRepository
    val priceFormatter: PurchaseFlow
    val analytics: NetworkConnectivityChecker
    val productPriceInfo: Purchaser
    val purchaseAnalytics: PurchaseEventLogger
    val purchaseScreenIdManager: ValueHolder
}
