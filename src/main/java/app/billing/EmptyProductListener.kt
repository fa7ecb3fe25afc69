/*
 * Satisfies PurchaseCallback with empty bodies, so passing it leaves every purchase stage without
 * any effect.
 */
package app.billing

import store.Product
import ms.PurchaseCallback

// Ignores every purchase event.
class EmptyProductListener : PurchaseCallback {

    override fun onPurchaseStarted(product: Product) {

    }

    override fun onPurchaseSucceeded(product: Product) {

    }

    override fun onPurchaseCancelled(product: Product) {

    }

    override fun onPurchasePending(product: Product) {

    }

    /**
     * The error is dropped here too, so nothing logs or rethrows it.
     */
    override fun onPurchaseFailed(product: Product, error: Throwable) {

    }
}
