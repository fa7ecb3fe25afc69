/*
 * Turns a consent flag into tracker calls: true starts tracking, while false stops it and also
 * marks tracking inactive.
 */
package analytics4

import analytics2.AmplitudeTrackerProvider

class AmplitudeConsentHandler(
    private val amplitude: AmplitudeTrackerProvider,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            amplitude.startTracking()
            return
        }

        amplitude.stopTracking()
        amplitude.setTrackingActive(false)
    }
}
