package f6

/** Decides whether a tracker sends an event. */
interface EventFilter {

    fun shouldTrack(eventName: String, params: Map<String, String>): Boolean
}
