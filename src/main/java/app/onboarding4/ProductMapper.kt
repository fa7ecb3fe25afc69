/*
 * Converts a store Product into PricesInfo, using an empty string when it has no introductory
 * price.
 */
package app.onboarding4

import app.onboarding.PricesInfo
import store.Product

object ProductMapper : (Product) -> PricesInfo {
    override fun invoke(product: Product): PricesInfo = product.run {
        PricesInfo(introductoryPrice?:"", price)
    }
}
