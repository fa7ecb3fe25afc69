package eventfilter

import placement.Placement

/**
 * Decides whether an event occurrence triggers the filter's placement.
 */
interface EventFilter {
    val placement: Placement
    val placementId: String

    fun matchesEvent(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int
    ): Boolean

    fun matchesEventAtStep(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int,
        targetPreCacheStep: Int
    ): Boolean
}
