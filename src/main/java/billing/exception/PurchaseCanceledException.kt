/*
 * Billing error with no message, which messageFor reports as a canceled purchase.
 */
package billing.exception

internal class PurchaseCanceledException : BillingException()
