package billing

import store.Product

/**
 * A place products are sold and owned in (the store, or web subscriptions). It connects on
 * demand and tells its listener when loading succeeded or failed.
 */
interface ProductStorage {

    /** The product with this sku and offer, or null when this storage has none. */
    fun findProduct(sku: String, offerIndex: Int = 0): Product?

    fun addListener(listener: SubscriptionServiceListener?)

    fun isConnected(): Boolean

    fun isSupported(): Boolean

    fun connect()

    fun canPurchase(product: Product): Boolean

    /** Connected, with its products loaded. */
    val isReady: Boolean
        get() = isConnected()

    interface SubscriptionServiceListener {

        fun onSuccess()

        fun onFailure(storage: ProductStorage, error: Throwable)
    }
}
