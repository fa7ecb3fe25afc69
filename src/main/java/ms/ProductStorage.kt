package ms

import store.Product

/** The products a store sells, as the billing manager reads them and refreshes them after a purchase. */
interface ProductStorage {

    /** The loaded product for [sku], or null when the store has not returned it. */
    fun getProduct(sku: String): Product?

    /** Called after a purchase was added to the inventory. */
    fun update()
}
