/*
 * Decorates another Analyst by appending the subclass's extraParams, converted to strings, to
 * every event it forwards; the no-param overloads route through the param versions, so they get
 * the extras too.
 */
package analytics

import analytics.Analyst

abstract class BaseAnalytics(private val analyst: Analyst) : Analyst by analyst {

    abstract fun extraParams(): Map<String, Any>

    /**
     * Map plus gives the right side priority, so an extra key such as session overrides a caller
     * param with the same name.
     */
    final override fun logEvent(event: String, params: Map<String, String>) =
        analyst.logEvent(event, params + stringifyParams())

    final override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) =
        analyst.logTimedEvent(event, params + stringifyParams(), timed)

    final override fun logTimedEvent(event: String, timed: Boolean) =
        logTimedEvent(event, emptyMap(), timed)

    final override fun logEvent(event: String) =
        logEvent(event, emptyMap())

    private fun stringifyParams(): Map<String, String> =
        extraParams().mapValues { it.value.toString() }
}
