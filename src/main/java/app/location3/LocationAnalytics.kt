/*
 * Logs location permission and push request screen events through the analyst, each as a fixed
 * event name with no parameters.
 */
package app.location3

import analytics.Analyst

class LocationAnalytics(
    private val analyst: Analyst
) {

    fun trackDontAllow() =
        analyst.logEvent("loc_permission_dont_allow_action")

    fun trackNativePushRequest() =
        analyst.logEvent("show_native_push_request")

    fun trackCustomLocationPermission() =
        analyst.logEvent("show_custom_location_permission")
}
