/*
 * Logs places-related analytics events through an Analyst, and every event carries the screen
 * placement value. Add-place events also carry the place type label in lowercase. Errors go to an
 * InternetErrorReporter built on the same Analyst.
 */
package ixbedor

import analytics.Analyst
import app.analytics4.ScreenName
import app.groups.model.PlaceType
import app.invitation2.ErrorHandler
import app.invitation2.InternetErrorReporter
import java.util.Locale

class IxbeDor(private val analyst: Analyst) : ErrorHandler {
    private val errorLogger = InternetErrorReporter(analyst)

    /**
     * The push flag is sent as the string "true" or "false".
     */
    fun logShowAddPlace(placement: ScreenName, fromPush: Boolean) {
        analyst.logEvent(
            "show_add_place", mapOf(
                "placement" to placement.value,
                "push" to fromPush.toString()
            )
        )
    }

    /**
     * count is one more than the existing count, so with 2 places of that type the event logs "3",
     * the number the new place would have.
     */
    fun logTapAddPlace(placement: ScreenName, placeType: PlaceType, existingPlacesOfTypeCount: Int) {
        analyst.logEvent(
            "tap_add_place", mapOf(
                "placement" to placement.value,
                "name" to placeType.label.lowercase(),
                "count" to "${existingPlacesOfTypeCount + 1}"
            )
        )
    }

    fun logTapRemovePlace(placement: ScreenName) {
        logPlacementEvent("tap_remove_place", placement)
    }

    fun logAddPlaceCompleted(placeType: PlaceType, placement: ScreenName) {
        analyst.logEvent(
            "event_add_place_completed", mapOf(
                "placement" to placement.value,
                "name" to placeType.label.lowercase(Locale.US)
            )
        )
    }

    fun logPlaceRemoved(placement: ScreenName) {
        logPlacementEvent("event_place_removed", placement)
    }

    /** A places screen (the list or the map) was shown from this placement. */
    fun logScreenShown(placement: ScreenName) {
        logPlacementEvent("show_places", placement)
    }

    override fun onError(error: Throwable) = errorLogger.onError(error)

    /**
     * Shared by the events whose only parameter is the placement.
     */
    private fun logPlacementEvent(eventName: String, placement: ScreenName) {
        analyst.logEvent(eventName, mapOf("placement" to placement.value))
    }

    companion object {
        /**
         * These are the exact event names logged by logAddPlaceCompleted and logTapAddPlace, so
         * renaming an event means changing both places.
         */
        val addPlaceEvents = arrayOf("event_add_place_completed", "tap_add_place")
    }
}
