/*
 * Billing error with no message, which messageFor reports as an uninitialized purchaser.
 */
package billing.exception

internal class NotInitializedException : BillingException()
