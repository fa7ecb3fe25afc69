/*
 * Holds a price template and sku, both defaulting to emptyString().
 */
package specialoffer

import app.util.emptyString

data class PriceDetails(
    val template: String = String.emptyString(),
    val sku: String = String.emptyString()
)
