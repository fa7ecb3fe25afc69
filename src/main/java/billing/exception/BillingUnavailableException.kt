/*
 * Billing error with no message, which messageFor maps to connection text.
 */
package billing.exception

internal class BillingUnavailableException : BillingException()
