/*
 * Base for filters bound to one placement: subclasses supply occurrence rules, and the shared
 * helper checks name and parameters against the trigger.
 */
package app.placement

import placement.Placement

abstract class BaseEventFilter<PlacementT : Placement>(protected val placement: PlacementT) {
    abstract fun matchesEventAtStep(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int,
        targetPreCacheStep: Int
    ): Boolean

    abstract fun matchesEvent(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: Int
    ): Boolean

    protected fun matchesNameAndParams(occurredEventName: String, occurredEventParams: Map<String, String>?): Boolean {
        val s = placement.trigger.eventName
        val map = placement.trigger.eventParams
        val d = map ?: emptyMap()
        val nameMatches = occurredEventName == s
        // Every trigger entry must appear with the same value, extra event params are allowed, and
        // null counts as empty; trigger {a=1} matches {a=1,b=2} but not {a=2}.
        val paramsMatch = (occurredEventParams ?: emptyMap()).entries.containsAll(d.entries)
        return nameMatches && paramsMatch
    }
}
