package purchase.analytics

import analytics.Analyst

/**
 * Analytics for purchases
 */
interface PurchaseAnalyst: Analyst {

    /**
     * Track all needed analytics when new subs activated by any way
     */
    fun logSubsActivated()

    /**
     * Track analytics if purchase is cancelled
     */
    fun logPurchaseCancelled(product: PurchaseProduct, source: String, extraParams: Map<String, String>?)

    /**
     * Track analytics if buy click pressed before any pay actions
     */
    fun logPurchaseStarted(product: PurchaseProduct, source: String, extraParams: Map<String, String>?)

    /**
     * Track analytics if screen with purchases opened
     */
    fun logPurchaseShow(skusList: List<String>, source: String, extraParams: Map<String, String>?)

    /**
     * Track that event purchase acknowledge started
     */
    fun logPurchaseAcknowledgeStarted(product: PurchaseProduct, source: String, extraParams: Map<String, String>?)

    /**
     * Track that purchase completed
     * Purchases with [LegalityState.FAKE] legality state are passed to [logFakePurchase]
     * Main events:
     * - subs_monetization_value
     * - start_trial
     * - in_app_purchase
     */
    fun logPurchaseCompleted(product: PurchaseProduct, source: String, extraParams: Map<String, String>?)

    /**
     * Track that purchase completed and found as FAKE. This purchase couldn't be called as valid
     * Just call with logPurchaseCompleted
     */
    fun logFakePurchase(product: PurchaseProduct, source: String, extraParams: Map<String, String>?)

    /**
     * Track purchase failure
     */
    fun logPurchaseFailed(product: PurchaseProduct, source: String, failReason: String, extraParams: Map<String, String>? = null)
}
