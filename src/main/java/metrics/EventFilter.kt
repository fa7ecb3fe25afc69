package metrics

/**
 * Decides whether an analytics event is sent; EventAllowlist is the implementation.
 */
interface EventFilter {
    fun accepts(eventName: String, params: Map<String, String>): Boolean
}
