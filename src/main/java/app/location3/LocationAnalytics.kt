package app.location3

import analytics.Analyst

class LocationAnalytics(
    private val analyst: Analyst
) {

    /**
     * Each method logs one fixed event name with no parameters.
     */
    fun trackDontAllow() =
        analyst.logSimpleEvent("loc_permission_dont_allow_action")

    fun trackNativePushRequest() =
        analyst.logSimpleEvent("show_native_push_request")

    fun trackCustomLocationPermission() =
        analyst.logSimpleEvent("show_custom_location_permission")
}
