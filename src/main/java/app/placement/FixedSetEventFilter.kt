/*
 * Matches an event whose name and params fit the trigger and whose occurrence count is listed in
 * the placement's fixed set of occurrences.
 */
package app.placement

import placementkind.FixedSetPlacement

class FixedSetEventFilter(placement: FixedSetPlacement) : BaseEventFilter<FixedSetPlacement>(placement) {
    private fun matchesOccurrence(
        eventName: String,
        eventParams: Map<String, String>?,
        passedEventsCount: Int
    ): Boolean {
        return matchesNameAndParams(eventName, eventParams) && placement.occurrences.contains(passedEventsCount)
    }

    override fun matchesEventAtStep(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int,
        targetPreCacheStep: Int
    ): Boolean =
        matchesOccurrence(eventName, eventParams, eventOccurrenceNumber + targetPreCacheStep)

    override fun matchesEvent(eventName: String, eventParams: Map<String, String>?, eventOccurrenceNumber: Int): Boolean =
        matchesOccurrence(eventName, eventParams, eventOccurrenceNumber)
}
