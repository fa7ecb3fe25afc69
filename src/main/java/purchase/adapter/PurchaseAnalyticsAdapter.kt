package purchase.adapter

import app.analytics5.IaAnalytics
import purchase.analytics.LegalityState
import purchase.analytics.PurchaseAnalyst
import purchase.analytics.PurchaseProduct
import store.Product

/**
 * Presents a [PurchaseAnalyst] as the store's [IaAnalytics]: each purchase step becomes the
 * matching purchase event, with the store product turned into a [PurchaseProduct].
 */
class PurchaseAnalyticsAdapter(
    private val purchaseAnalyst: PurchaseAnalyst,
) : IaAnalytics {

    override fun logFailure(iaProduct: Product, source: String, failReason: String, extraParams: Map<String, String>?) {
        purchaseAnalyst.logPurchaseFailed(iaProduct.toPurchaseProduct(), source, failReason, extraParams)
    }

    override fun logStarted(iaProduct: Product, source: String, extraParams: Map<String, String>?) {
        purchaseAnalyst.logPurchaseStarted(iaProduct.toPurchaseProduct(), source, extraParams)
    }

    override fun logSucceeded(iaProduct: Product, source: String, extraParams: Map<String, String>?) {
        purchaseAnalyst.logPurchaseCompleted(iaProduct.toPurchaseProduct(), source, extraParams)
    }

    override fun logCancelled(iaProduct: Product, source: String, extraParams: Map<String, String>?) {
        purchaseAnalyst.logPurchaseCancelled(iaProduct.toPurchaseProduct(), source, extraParams)
    }

    /** The adapter keeps no state. */
    override fun reset() {
    }

    /** PurchaseAnalyst has no restore step, so the restore goes out as a plain event. */
    override fun logRestored(iaProduct: Product, source: String, extraParams: Map<String, String>?) {
        purchaseAnalyst.logEvent(
            EVENT_PURCHASE_RESTORED,
            (extraParams ?: emptyMap()) + mapOf("sku" to iaProduct.sku, "source" to source)
        )
    }

    override fun logShown(iaProduct: Product, source: String, extraParams: Map<String, String>?) {
        purchaseAnalyst.logPurchaseShow(listOf(iaProduct.sku), source, extraParams)
    }

    private fun Product.toPurchaseProduct() = PurchaseProduct(
        sku = sku,
        subscription = type == Product.ProductType.SUBSCRIPTION,
        trial = trialPeriod != null,
        price = priceAmount,
        currency = currencyCode,
        orderId = orderId ?: "",
        purchaseToken = purchaseToken,
        legalityState = LegalityState.NOT_DETECTED,
        quantity = 1,
    )

    private companion object {
        const val EVENT_PURCHASE_RESTORED = "purchase_restored"
    }
}
