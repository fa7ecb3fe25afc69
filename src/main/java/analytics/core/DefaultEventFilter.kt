package analytics.core

import analytics.EventFilter

/**
 * Lets through every event that has a name; an event with a blank name is dropped before it
 * reaches any analyst.
 */
class DefaultEventFilter : EventFilter {

    override fun isEventAllowed(eventName: String, params: Map<String, String>): Boolean =
        eventName.isNotBlank()
}
