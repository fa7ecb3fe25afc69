/*
 * Adapts a WebSubscriptionManager to the ProductStorage interface by forwarding each call to the
 * manager. Purchases are never allowed through it.
 */
package auth

import app.subscription.web.WebSubscriptionManager
import store.Product
import billing.ProductStorage

class BillingStore(private val storage: WebSubscriptionManager) : ProductStorage {

    override fun findProduct(sku: String, offerIndex: Int): Product? =
        storage.findProduct(sku, offerIndex)

    fun isRestored(): Boolean =
        storage.hasActiveSubscriptions()

    /**
     * The listener is wrapped so that failures name this BillingStore as the storage, not the
     * manager's own. A null listener passes null to setCallback.
     */
    override fun addListener(listener: ProductStorage.SubscriptionServiceListener?) {
        storage.setCallback(listener?.let {
            object : app.billing.ProductStorage.SubscriptionServiceListener {
                override fun onSuccess() = it.onSuccess()

                override fun onFailure(storage: app.billing.ProductStorage, error: Throwable) =
                    it.onFailure(this@BillingStore, error)
            }
        })
    }

    /**
     * Connected needs the load to have succeeded, while supported only needs it to have finished.
     * So a failed load counts as supported but not as connected.
     */
    override fun isConnected(): Boolean = storage.isLoadSucceeded()

    override fun isSupported(): Boolean = storage.isLoadFinished()

    override fun connect() {
        storage.refreshSubscriptions()
    }

    override fun canPurchase(product: Product): Boolean = false
}
