package analytics.tracker

/**
 * Where and how often [EventTracker] sends its events: a batch goes out once [batchSize] events
 * are queued, or [flushIntervalMillis] after the first queued event, whichever comes first.
 */
class EventTrackerConfig(
    val endpointUrl: String,
    val batchSize: Int,
    val flushIntervalMillis: Long,
) {

    object Default {

        private const val DEFAULT_ENDPOINT = "https://analytics.service.example/events"

        /** The endpoint follows the api.base.url setting when it is set. */
        fun create(): EventTrackerConfig = EventTrackerConfig(
            endpointUrl = System.getProperty("api.base.url")?.let { it + "analytics/events" }
                ?: DEFAULT_ENDPOINT,
            batchSize = 20,
            flushIntervalMillis = 30_000L,
        )
    }
}
