package purchases

import app.analytics4.PurchaseEventLogger
import app.billing.Purchaser
import app.network4.NetworkConnectivityChecker
import app.profile.data.PremiumRepository
import app.promo6.AnalyticsEvents
import app.promo8.PromoFeatureRepository
import app.tracking2.ValueHolder
import app.trigger.PurchaseFlow

/**
 * What the special-offer purchase component takes from the activity component. The names and
 * types are the ones the other feature dependencies use for the same objects.
 */
interface PurchasesFeatureDependencies {
    val remoteConfig: PromoFeatureRepository
    val priceFormatter: PurchaseFlow
    val analytics: NetworkConnectivityChecker
    val productPriceInfo: Purchaser
    val purchaseAnalytics: PurchaseEventLogger
    val purchaseScreenIdManager: ValueHolder
    val locationRepository: PremiumRepository
    val eventLogger: AnalyticsEvents
}
