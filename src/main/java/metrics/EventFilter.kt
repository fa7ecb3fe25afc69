package metrics

/**
 * Decides whether an analytics event is sent; EventAllowlist is the implementation.
 */
interface EventFilter : f6.EventFilter {
    fun accepts(eventName: String, params: Map<String, String>): Boolean

    override fun shouldTrack(eventName: String, params: Map<String, String>): Boolean =
        accepts(eventName, params)
}
