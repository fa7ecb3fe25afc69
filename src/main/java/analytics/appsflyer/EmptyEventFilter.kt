package analytics.appsflyer

import analytics.EventFilter

/** Lets no event through, so only the tracker's own allow-list applies. */
class EmptyEventFilter : EventFilter {

    override fun isEventAllowed(eventName: String, params: Map<String, String>): Boolean = false
}
