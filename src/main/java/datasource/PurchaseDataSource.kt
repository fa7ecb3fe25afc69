package datasource

/**
 * What purchase analytics reads besides the purchase itself: the web user-acquisition token and
 * the revenue recorded for a product.
 */
interface PurchaseDataSource {

    /** The web user-acquisition token, or null when none was stored. */
    fun webUaToken(): String?

    /** The price in micros recorded for the product [sku], or null when none was recorded. */
    fun revenueForSku(sku: String): Long?
}
