/*
 * Billing error that passes a possibly null message on to the base.
 */
package billing.exception

internal class UnknownBillingException(message: String?) : BillingException(message)
