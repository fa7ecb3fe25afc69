/*
 * Turns premium promo screen events into analytics calls. Events go either to the purchase event
 * logger, tagged with the premium promo source, or to the general analyst. Errors are passed to an
 * InternetErrorReporter built on the same analyst.
 */
package app.premium.promo

import app.analytics4.PurchaseEventLogger
import app.analytics4.PurchaseSource
import app.analytics4.ScreenName
import app.invitation2.ErrorHandler
import app.invitation2.InternetErrorReporter
import billing.exception.messageFor
import mapping.toConfig
import purchase.analytics.PurchaseProduct
import store.Product
import analytics.Analyst

class PremiumPromoPresenter(
    private val purchaseAnalytics: PurchaseEventLogger,
    private val analyst: Analyst
) : ErrorHandler {
    /**
     * The reporter is built from the same analyst, so error events and tap events go to one
     * destination.
     */
    private val internetErrorReporter = InternetErrorReporter(analyst)

    override fun onError(error: Throwable) {
        internetErrorReporter.onError(error)
    }

    fun onCloseTapped() {
        analyst.logEvent("tap_close_premium_promo")
    }

    fun onPurchaseFailed(product: PurchaseProduct, throwable: Throwable) {
        // The throwable is logged only as the message derived from it by messageFor.
        purchaseAnalytics.logProductEvent(
            product = product,
            source = PurchaseSource.PREMIUM_PROMO,
            cause = throwable.messageFor()
        )
    }

    fun onSubscriptionFailed(sku: String, throwable: Throwable) {
        // A bare SKU is wrapped as a subscription product and converted with toConfig, so it can
        // share the purchase failure path.
        Product(
            sku = sku,
            type = Product.ProductType.SUBSCRIPTION
        ).toConfig().let {
            onPurchaseFailed(it, throwable)
        }
    }

    fun showPromo(skus: List<String>, placement: ScreenName, fromPush: Boolean) {
        // The whole SKU list is logged as one event, together with the screen placement and
        // whether the promo came from a push.
        purchaseAnalytics.logSkuEvent(
            skusList = skus,
            source = PurchaseSource.PREMIUM_PROMO,
            placement = placement,
            fromPush = fromPush
        )
    }

    fun onPromoShown() {
        purchaseAnalytics.logPurchaseTap(PurchaseSource.PREMIUM_PROMO)
    }
}
