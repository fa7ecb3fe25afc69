/*
 * Billing error that keeps the sku privately, so its message stays null.
 */
package billing.exception

internal class ProductNotFoundException(private val sku: String) : BillingException()
