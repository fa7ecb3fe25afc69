package tracking

/** Receives the events of a feature library, to be passed on to the app's analytics. */
interface EventTracker {

    fun track(eventName: String, eventParams: Map<String, String>)
}
