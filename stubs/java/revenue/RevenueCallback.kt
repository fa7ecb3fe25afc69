// Small stand-in for the vendor revenue SDK's RevenueCallback (the SDK is served by no registry), written from the app's caller.
package revenue

/** Gets the outcome of [RevenueHandler.fetch] on the main thread: the metadata, or the error that stopped it. */
interface RevenueCallback {
    fun onMetadata(meta: RevenueMeta)

    fun onError(error: Throwable)
}
