package analytics.core

import analytics.Analyst
import analytics.EventFilter

/**
 * Collects the vendor analysts into one [Analyst]. Every event, enable and consent call of the
 * built analyst goes to each added analyst in the order they were added; events that an added
 * [EventFilter] rejects reach none of them.
 */
class AnalystBuilder {

    private val analysts = mutableListOf<Analyst>()
    private val filters = mutableListOf<EventFilter>()

    fun add(analyst: Analyst): AnalystBuilder = apply { analysts.add(analyst) }

    fun add(filter: EventFilter): AnalystBuilder = apply { filters.add(filter) }

    /**
     * An analyst that is also an event filter (such as AppsFlyer's) filters its own events, so it
     * is added as an analyst only.
     */
    @JvmName("addFilteringAnalyst")
    fun <T> add(filteringAnalyst: T): AnalystBuilder where T : Analyst, T : EventFilter =
        apply { analysts.add(filteringAnalyst) }

    fun build(): Analyst = CompositeAnalyst(analysts.toList(), filters.toList())

    private class CompositeAnalyst(
        private val analysts: List<Analyst>,
        private val filters: List<EventFilter>,
    ) : Analyst {

        private fun allowed(event: String, params: Map<String, String>) =
            filters.all { it.isEventAllowed(event, params) }

        override fun logEvent(event: String) {
            if (allowed(event, emptyMap())) analysts.forEach { it.logEvent(event) }
        }

        override fun logEvent(event: String, params: Map<String, String>) {
            if (allowed(event, params)) analysts.forEach { it.logEvent(event, params) }
        }

        override fun logTimedEvent(event: String, timed: Boolean) {
            if (allowed(event, emptyMap())) analysts.forEach { it.logTimedEvent(event, timed) }
        }

        override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) {
            if (allowed(event, params)) analysts.forEach { it.logTimedEvent(event, params, timed) }
        }

        override fun setEnabled(enabled: Boolean) {
            analysts.forEach { it.setEnabled(enabled) }
        }

        override fun setConsentGranted(consentGranted: Boolean) {
            analysts.forEach { it.setConsentGranted(consentGranted) }
        }
    }
}
