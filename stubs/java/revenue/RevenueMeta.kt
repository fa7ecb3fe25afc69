// Small stand-in for the vendor revenue SDK's RevenueMeta (the SDK is served by no registry), written from the app's caller.
package revenue

/** Revenue metadata as the revenue endpoint answered it: the response body, kept as received. */
data class RevenueMeta(val payload: String)
