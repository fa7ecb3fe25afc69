/*
 * Pairs a price text template with its sku; both default empty.
 */
package alvano

import app.util.emptyString

data class PriceDetails(
    val template: String = String.emptyString(),
    val sku: String = String.emptyString(),
)
