/*
 * Turns purchase-flow moments into analytics calls. A product list being shown and a failed
 * purchase go to the purchase analyst, while a purchase tap goes to the general analyst as a
 * "purchase_tap" event. Each call sends the source's string value rather than the enum itself.
 */
package app.analytics4

import analytics.Analyst
import purchase.analytics.PurchaseAnalyst
import purchase.analytics.PurchaseProduct

class PurchaseEventLogger(
    private val analyst: Analyst,
    private val purchaseAnalyst: PurchaseAnalyst
) {

    fun logSkuEvent(
        skusList: List<String>,
        source: PurchaseSource,
        placement: ScreenName? = null,
        fromPush: Boolean = false
    ) {

        // The push flag is always sent, as "true" or "false". Placement is added only when one is
        // given, so ScreenName.History adds placement=history.
        val extras = mutableMapOf("push" to fromPush.toString())
        placement?.let { extras["placement"] = placement.value }
        purchaseAnalyst.logPurchaseShow(skusList, source.value, extras)
    }

    fun logPurchaseTap(source: PurchaseSource) {
        analyst.logEvent("purchase_tap", mapOf("source" to source.value))
    }

    fun logProductEvent(product: PurchaseProduct, source: PurchaseSource, cause: String) {
        purchaseAnalyst.logPurchaseFailed(product, source.value, cause)
    }
}
