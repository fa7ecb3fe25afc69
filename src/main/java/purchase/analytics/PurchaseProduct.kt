/*
 * Holds one purchased product's details; the subscription and trial flags are private and read
 * only through isSubscription and isTrial.
 */
package purchase.analytics

class PurchaseProduct(
        val sku: String,
        private val subscription: Boolean,
        private val trial: Boolean,
        val price: Float,
        val currency: String,
        val orderId: String,
        val purchaseToken: String,
        val legalityState: LegalityState,
        val quantity: Int
) {

    val isSubscription: Boolean
        get() = subscription

    val isTrial: Boolean
        get() = trial
}
