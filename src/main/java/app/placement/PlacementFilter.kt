/*
 * Adapts a placement to EventFilter: the trigger type selects a fixed-set or repeated filter once,
 * at construction, and both matching calls delegate to it.
 */
package app.placement

import eventfilter.EventFilter
import placement.Placement
import placement.PlacementType
import placementkind.FixedSetPlacement
import placementkind.RepeatedPlacement

class PlacementFilter(override val placement: Placement) : EventFilter {
    override val placementId: String = placement.trigger.eventName

    private val defaultParams: Map<String, String> = emptyMap()
    /**
     * createFilter runs once per instance and reads the constructor parameter.
     */
    private val filter: BaseEventFilter<*> = createFilter(placement)

    override fun matchesEvent(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int
    ): Boolean = filter.matchesEvent(eventName, eventParams, eventOccurrenceNumber)

    override fun matchesEventAtStep(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int,
        targetPreCacheStep: Int
    ): Boolean = filter.matchesEventAtStep(eventName, eventParams, eventOccurrenceNumber, targetPreCacheStep)

    /**
     * Each cast must agree with the trigger type; a mismatched placement throws ClassCastException
     * during construction.
     */
    private fun createFilter(placement: Placement): BaseEventFilter<*> =
        when (placement.trigger.type) {
            PlacementType.FIXED_SET -> FixedSetEventFilter(placement as FixedSetPlacement)
            PlacementType.REPEATED -> RepeatedEventFilter(placement as RepeatedPlacement)
        }
}
