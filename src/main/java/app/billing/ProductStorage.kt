package app.billing

import store.Product

/**
 * Subscriptions bought outside the store (on the web), as WebSubscriptionManager loads them; BillingStore adapts it
 * to billing.ProductStorage.
 */
interface ProductStorage {

    /** The product with this sku, or null when no loaded subscription has it. */
    fun findProduct(sku: String, offerIndex: Int = 0): Product?

    fun setCallback(listener: SubscriptionServiceListener?)

    fun isLoadSucceeded(): Boolean

    fun isLoadFinished(): Boolean

    /** Loads the subscriptions again and tells the callback how it went. */
    fun refreshSubscriptions()

    fun hasActiveSubscription(product: Product): Boolean

    interface SubscriptionServiceListener {

        fun onSuccess()

        fun onFailure(storage: ProductStorage, error: Throwable)
    }
}
