/*
 * Wraps a purchase failure but is not a BillingException; its message is
 * causeException.toString().
 */
package billing.exception

import store.Product

internal class ProductPurchaseException(
    private val product: Product,
    val causeException: Throwable
) :
    Exception(causeException)
