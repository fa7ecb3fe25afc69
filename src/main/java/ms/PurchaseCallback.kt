package ms

import store.Product

/**
 * Receives the steps and outcome of store purchases. Acknowledgement is a step of a successful
 * purchase, so a listener that only follows outcomes may leave it out.
 */
interface PurchaseCallback {

    fun onPurchaseStarted(product: Product)

    fun onPurchaseSucceeded(product: Product)

    fun onPurchaseCancelled(product: Product)

    fun onPurchasePending(product: Product)

    fun onPurchaseFailed(product: Product, error: Throwable)

    fun onAcknowledged(product: Product) {}
}
