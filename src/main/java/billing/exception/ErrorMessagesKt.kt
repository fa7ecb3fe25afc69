/*
 * Maps a throwable to user-facing text by its type, and the first matching branch wins. Unmatched
 * types, including ProductPurchaseException, get the generic text, which shows "null" when there
 * is no message.
 */
package billing.exception

import app.network.error.DefaultFailure

fun Throwable.messageFor() = when (val throwable = this) {
    is BillingUnavailableException -> "Can't connect to Google Play"
    is PurchaseCanceledException -> "Purchase canceled"
    is NotInitializedException -> "Purchaser is not initialized"
    is ProductNotFoundException -> "Product not found"
    is UnknownBillingException -> "Unknown billing exception"
    is DefaultFailure -> "No internet connection"
    else -> "Unknown exception: ${throwable.message}"
}
