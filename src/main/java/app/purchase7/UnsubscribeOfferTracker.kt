/*
 * Reports unsubscribe-offer events to the purchase analytics logger, tagging each with the
 * UNSUBSCRIBE_OFFER source, and stores the purchase screen id in the shared value holder when the
 * offer is shown.
 */
package app.purchase7

import mapping.toConfig
import store.Product
import app.analytics4.PurchaseEventLogger
import app.analytics4.PurchaseSource
import app.tracking2.ValueHolder
import billing.exception.messageFor

class UnsubscribeOfferTracker(
    private val purchaseAnalytics: PurchaseEventLogger,
    private val purchaseScreenIdManager: ValueHolder
) {
    /**
     * The sku is always logged as a subscription product, and the error text comes from messageFor
     * on the throwable.
     */
    fun logUnsubscribeError(sku: String, throwable: Throwable) {
        purchaseAnalytics.logProductEvent(
            Product(sku, Product.ProductType.SUBSCRIPTION).toConfig(),
            PurchaseSource.UNSUBSCRIBE_OFFER,
            throwable.messageFor()
        )
    }

    fun trackUnsubscribeOffer(
        skuList: List<String>,
        purchaseScreenId: String
    ) {
        purchaseScreenIdManager.setValue(purchaseScreenId)
        purchaseAnalytics.logSkuEvent(skuList, PurchaseSource.UNSUBSCRIBE_OFFER)
    }

    fun trackUnsubscribeOfferDismiss() {
        purchaseAnalytics.logPurchaseTap(PurchaseSource.UNSUBSCRIBE_OFFER)
    }
}
