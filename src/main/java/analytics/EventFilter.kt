package analytics

/** Decides whether an analytics event may be sent to a tracker. */
interface EventFilter {

    fun isEventAllowed(eventName: String, params: Map<String, String>): Boolean
}
