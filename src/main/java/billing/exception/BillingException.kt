/*
 * Open base for billing errors, whose message defaults to null.
 */
package billing.exception

open class BillingException(message: String? = null) : Exception(message)
