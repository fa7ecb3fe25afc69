package analytics

import analytics.Analyst

abstract class BaseAnalytics(private val analyst: Analyst) : Analyst by analyst {

    abstract fun extraParams(): Map<String, Any>

    final override fun track(event: String, params: Map<String, String>) =
        analyst.track(event, params + stringifyParams())

    final override fun trackTimed(event: String, params: Map<String, String>, timed: Boolean) =
        analyst.trackTimed(event, params + stringifyParams(), timed)

    final override fun trackTimedWithoutParams(event: String, timed: Boolean) =
        trackTimed(event, emptyMap(), timed)

    final override fun trackWithoutParams(event: String) =
        track(event, emptyMap())

    /**
     * Extras are merged last, so an extra key replaces a caller param with the same key. They are
     * re-read on every event.
     */
    private fun stringifyParams(): Map<String, String> =
        extraParams().mapValues { it.value.toString() }
}
