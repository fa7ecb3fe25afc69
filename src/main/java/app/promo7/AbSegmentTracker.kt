/*
 * When a "segments" event arrives, sets the "ab_segment" user property to every parameter key that
 * contains "famio", joined by ", ". Implementing Function2 lets an instance be passed wherever a
 * (String, Map) callback is expected.
 */
package app.promo7

import app.tracking2.UserPropertyTracker

class AbSegmentTracker(
    private val amplitudeAnalytics: UserPropertyTracker
): Function2<String, Map<String, String>, Unit> {

    fun trackSegments(event: String, params: Map<String, String>) {
        // The match ignores case. For example, keys {famio_a, x, famio_b} give "famio_a, famio_b".
        // When no key matches, no property is set.
        if (event.equals("segments", true)) {
            val transformedSegments = params.keys
                .filter { it.contains("famio") }
                .joinToString(", ")
                .removeSuffix(", ")
                .takeIf { it.isNotEmpty() }
            transformedSegments?.let {
                amplitudeAnalytics.setStringProperty("ab_segment", it)
            }
        }
    }

    override fun invoke(event: String, params: Map<String, String>) = trackSegments(event, params)
}
