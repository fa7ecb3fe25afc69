package purchase.analytics

/**
 * Contains info about purchase event that was produced in an app
 *
 * @param product Actual product that was bought
 * @param source Name of the screen where purchase was
 * @param extraParams Map with additional params, like offer id etc
 */
data class PurchaseEvent(
        private val product: PurchaseProduct,
        private val source: String,
        private val extraParams: Map<String, String>?) {

    companion object

    /**
     * List without any payment info (order_id, purchase_token, af_revenue)
     */
    private val withoutPaymentInfoParams by lazy {
        // extraParams is merged last, so an extra key such as "price" or "screen_name" replaces
        // the built-in value.
        mutableMapOf(
                "price" to product.price.toString(),
                "currency" to product.currency,
                "screen_name" to source,
                "product_id" to product.sku
        ).apply {
            // A subscription gets "trial" and an in-app product gets "quantity", never both.
            if (product.isSubscription) {
                put("trial", product.isTrial.toString())
            } else put("quantity", product.quantity.toString())
        }.apply { putAll(extraParams.orEmpty()) }
    }

    /**
     * List with base payment info (order_id and purchase_token)
     */
    private val basePaymentInfoParams by lazy {
        // Each level copies the previous map before adding keys, so the smaller sets keep only
        // their own keys.
        withoutPaymentInfoParams.toMutableMap().apply {
            put("order_id", product.orderId)
            put("purchase_token", product.purchaseToken)
        }
    }

    /**
     * List with full payment info (order_id, purchase_token and AF revenue info)
     *
     * @return Full list of event params for subs_purchase_completed
     */
    private val fullPaymentInfoParams by lazy {
        basePaymentInfoParams.toMutableMap().apply {
            // af_revenue repeats the plain price, e.g. 4.99f gives "4.99" in both "price" and
            // "af_revenue".
            put("af_revenue", product.price.toString())
            put("af_order_id", product.orderId)
            put("eventCurrency", product.currency)
            put("af_class", "DEFAULT")
        }
    }

    /**
     * Each getter returns the same cached map instance for the life of this event.
     */
    val paramsWithFullPaymentInfo: Map<String, String>
        get() = fullPaymentInfoParams

    val paramsWithBasePaymentInfo: Map<String, String>
        get() = basePaymentInfoParams

    val paramsWithoutPaymentInfo: Map<String, String>
        get() = withoutPaymentInfoParams
}
