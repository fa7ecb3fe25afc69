package app.analytics

import app.segment.Segment
import tracking.EventTracker

/**
 * The promo config layer's analytics events, sent through the tracker that the config manager was
 * given.
 */
class Analytics(private val tracker: EventTracker) {

    /**
     * Reports the user segments of a loaded config and where the config came from.
     */
    fun trackUserSegments(source: String, segments: List<Segment>) {
        tracker.track(
            "SEGMENT",
            mapOf(
                "source" to source,
                "segments" to segments.joinToString(",") { it.slug }
            )
        )
    }
}
