package ms

/** A billing failure described only by its message. */
class GenericBillingError(message: String) : Exception(message)

/** The store finished a purchase with an error response code. */
class PurchaseException(val responseCode: Int, message: String?) :
    Exception("Purchase failed. Response code: $responseCode. Message: $message")

/** The billing service could not be set up. */
class BillingSetupException(val responseCode: Int, message: String?) :
    Exception("Billing setup failed. Response code: $responseCode. Message: $message")

/** The connection to the billing service was lost too many times. */
class ServiceDisconnectedException : Exception("Billing service disconnected")
