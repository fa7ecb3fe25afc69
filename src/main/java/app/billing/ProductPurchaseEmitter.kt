/*
 * Turns the callback-based Purchaser.purchase into an RxJava Single. The companion's purchase
 * wraps the Single's emitter and starts the purchase with callbacks that forward to onSuccess or
 * onError. Each forward is dropped once the emitter is disposed. Failures reach the subscriber
 * wrapped in ProductPurchaseException, carrying the product together with the cause.
 */
package app.billing

import app.analytics4.PurchaseSource
import app.analytics4.ScreenName
import billing.exception.ProductPurchaseException
import io.reactivex.SingleEmitter
import store.Product

class ProductPurchaseEmitter private constructor(
        private val emitter: SingleEmitter<Product>
) {
    fun onError(product: Product, throwable: Throwable) {
        // Skipping a disposed emitter keeps a callback that arrives after the subscriber left from
        // signalling it.
        if (!emitter.isDisposed) {
            emitter.onError(ProductPurchaseException(product, throwable))
        }
    }

    fun onSuccess(product: Product) {
        if (!emitter.isDisposed) {
            emitter.onSuccess(product)
        }
    }

    companion object {
        /**
         * Takes the emitter of a Single.create block. The outcome is delivered only through that
         * emitter, and the call itself returns whatever purchaser.purchase returns.
         */
        fun purchase(
                emitter: SingleEmitter<Product>,
                purchaser: Purchaser,
                sku: String,
                source: PurchaseSource,
                placement: ScreenName?,
                runningPurchaseToken: String?
        ) = ProductPurchaseEmitter(emitter).run {
            purchaser.purchase(
                    sku,
                    source,
                    placement,
                    runningPurchaseToken,
                    { product -> onSuccess(product) },
                    { product, throwable -> onError(product, throwable) }
            )
        }
    }
}
