package mapping

import purchase.analytics.LegalityState
import purchase.analytics.PurchaseProduct
import store.Product

/**
 * Always reports available and legal, with the extension threshold fixed at one day.
 */
fun Product.toConfig(): PurchaseProduct {
    return PurchaseProduct(
        id = typeId(),
        available = true,
        localizedTitle = title(),
        type = type(),
        period = period(),
        currencyId = currencyId(),
        priceInCents = priceInCents(),
        legality = LegalityState.LEGAL,
        extensionEventDaysThreshold = 1,
    )
}
