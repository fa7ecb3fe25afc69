/*
 * Wraps another PurchaseAnalyst so that purchase show, start, failure and completion events carry
 * the current purchase screen id in their extra parameters. Every other call, including cancel,
 * acknowledge and fake purchase, is forwarded to the wrapped analyst unchanged. The id is read
 * from the ValueHolder on each call, so an event gets whatever value was last set before it was
 * logged.
 */
package app.purchase6

import app.tracking2.ValueHolder
import purchase.analytics.PurchaseAnalyst
import purchase.analytics.PurchaseProduct

class PurchaseScreenAnalytics(
    private val baseAnalyst: PurchaseAnalyst,
    private val purchaseScreenIdManager: ValueHolder
): PurchaseAnalyst {

    /**
     * With no id set, it returns the caller's map as given, even when that map is null. Otherwise
     * it adds the id: a null map with id s1 gives {purchase_screen_id=s1}, and {a=1} gives {a=1,
     * purchase_screen_id=s1}.
     */
    private fun appendPurchaseScreenId(extraParams: Map<String, String>?): Map<String, String>? {
        val screenId = purchaseScreenIdManager.getValue() ?: return extraParams
        val purchaseScreenIdParam = mapOf("purchase_screen_id" to screenId)

        // plus builds a new map, so the caller's map is left unchanged, and the holder's id
        // replaces any purchase_screen_id the caller already put in.
        return extraParams?.plus(purchaseScreenIdParam) ?: purchaseScreenIdParam
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        baseAnalyst.logEvent(event, params)
    }

    override fun logEvent(event: String) {
        baseAnalyst.logEvent(event)
    }

    override fun logSubsActivated() {
        baseAnalyst.logSubsActivated()
    }

    override fun logPurchaseCancelled(
        product: PurchaseProduct, source: String, extraParams: Map<String, String>?
    ) {
        // Cancellations are forwarded with the caller's extra parameters only, without the screen
        // id.
        baseAnalyst.logPurchaseCancelled(product, source, extraParams)
    }

    override fun logPurchaseStarted(
        product: PurchaseProduct, source: String, extraParams: Map<String, String>?
    ) {
        // The screen id is added here and in the show, failed and completed events, which lets
        // those events be grouped by the screen that started the purchase.
        baseAnalyst.logPurchaseStarted(product, source, extraParams = appendPurchaseScreenId(extraParams))
    }

    override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) {
        baseAnalyst.logTimedEvent(event, params, timed)
    }

    override fun logPurchaseShow(skusList: List<String>, source: String, extraParams: Map<String, String>?) {
        baseAnalyst.logPurchaseShow(skusList, source, extraParams = appendPurchaseScreenId(extraParams))
    }

    override fun setEnabled(enabled: Boolean) {
        baseAnalyst.setEnabled(enabled)
    }

    override fun logPurchaseAcknowledgeStarted(
        product: PurchaseProduct, source: String, extraParams: Map<String, String>?
    ) {
        // Acknowledgement and fake-purchase events pass the caller's parameters through without
        // adding the screen id.
        baseAnalyst.logPurchaseAcknowledgeStarted(product, source, extraParams)
    }

    override fun logFakePurchase(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) {
        baseAnalyst.logFakePurchase(product, source, extraParams)
    }

    override fun setConsentGranted(consentGranted: Boolean) {
        baseAnalyst.setConsentGranted(consentGranted)
    }

    override fun logPurchaseFailed(
        product: PurchaseProduct, source: String, failReason: String, extraParams: Map<String, String>?
    ) {
        baseAnalyst.logPurchaseFailed(
            product, source, failReason, extraParams = appendPurchaseScreenId(extraParams))
    }

    override fun logPurchaseCompleted(
        product: PurchaseProduct, source: String, extraParams: Map<String, String>?
    ) {
        baseAnalyst.logPurchaseCompleted(product, source, extraParams = appendPurchaseScreenId(extraParams))
    }

    override fun logTimedEvent(event: String, timed: Boolean) {
        baseAnalyst.logTimedEvent(event, timed)
    }
}
