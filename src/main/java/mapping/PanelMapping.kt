/*
 * Maps a store Product to a PurchaseProduct, deriving the subscription and trial flags from its
 * type and trial period.
 */
package mapping

import purchase.analytics.LegalityState
import purchase.analytics.PurchaseProduct
import store.Product

fun Product.toConfig(): PurchaseProduct {
    return PurchaseProduct(
        sku = sku,
        subscription = type == Product.ProductType.SUBSCRIPTION,
        trial = trialPeriod != null,
        price = priceAmount,
        currency = currencyCode,
        orderId = orderId.orEmpty(),
        purchaseToken = purchaseToken,
        legalityState = LegalityState.LEGAL,
        quantity = 1,
    )
}
