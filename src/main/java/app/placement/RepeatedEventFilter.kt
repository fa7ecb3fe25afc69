/*
 * Matches an event whose name and params fit the trigger and whose occurrence, after subtracting
 * the offset, is a multiple of the period.
 */
package app.placement

import placementkind.RepeatedPlacement

class RepeatedEventFilter(placement: RepeatedPlacement) : BaseEventFilter<RepeatedPlacement>(placement) {
    private fun matchesRepetition(
        eventName: String,
        eventParams: Map<String, String>?,
        passedEventsCount: Int
    ): Boolean {
        // A zero period never matches, and negative counts from before the offset never match;
        // with offset 2 and period 3, occurrences 2, 5 and 8 match.
        return matchesNameAndParams(eventName, eventParams) &&
            placement.period != 0 &&
            passedEventsCount >= 0 &&
            passedEventsCount % placement.period == 0
    }

    override fun matchesEventAtStep(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int,
        targetPreCacheStep: Int
    ): Boolean = matchesRepetition(
        eventName,
        eventParams,
        eventOccurrenceNumber + targetPreCacheStep - placement.offset
    )

    override fun matchesEvent(eventName: String, eventParams: Map<String, String>?, eventOccurrenceNumber: Int): Boolean =
        matchesRepetition(eventName, eventParams, eventOccurrenceNumber - placement.offset)
}
