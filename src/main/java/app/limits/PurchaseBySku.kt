/*
 * Queries the purchaser for the product matching a SKU and returns it unchanged.
 */
package app.limits

import app.billing.Purchaser
import io.reactivex.Single
import store.Product

class PurchaseBySku(
    private val purchaser: Purchaser,
) : (String) -> Single<Product> {
    override fun invoke(sku: String): Single<Product> = purchaser.queryProduct(sku)
}
