package store

/** The outcome of one purchase. */
interface PurchaseCallback {

    fun onPurchased(product: Product)

    fun onCanceled(product: Product)

    fun onPending(product: Product)

    fun onAlreadyOwned(product: Product)

    fun onFailed(product: Product, error: Throwable)
}
