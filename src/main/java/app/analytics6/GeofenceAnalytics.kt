/*
 * Reports geofencing steps. Triggers, API request outcomes, broadcasts and duplicate workers
 * become named Analyst events with string parameter maps. Receiving errors and unsupported
 * transitions go to Crashlytics as recorded exceptions instead. Each method builds its map and
 * sends it in one call, and no state is kept between calls.
 */
package app.analytics6

import analytics.Analyst
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Date

class GeofenceAnalytics(private val analyst: Analyst) {

    fun logTriggered(placeId: String, action: String) {
        val params =
            mapOf(
                "place_id" to placeId,
                "action" to action
            )
        analyst.logEvent("geofencing_action_triggered", params)
    }

    fun logRequestError(placeId: String, action: String, timestamp: Long, stackTrace: String) {
        val params = mapOf(
            "place_id" to placeId,
            "action" to action,
            "time" to Date(timestamp).toString(),
            "stackTrace" to stackTrace
        )
        analyst.logEvent("geofencing_api_request_error", params)
    }

    fun logRequestSuccess(placeId: String, action: String, timestamp: Long, workerName: String) {
        val params =
            mapOf(
                "place_id" to placeId,
                "action" to action,
                "timestamp" to timestamp.toString(),
                "time" to Date(timestamp).toString(),
                "worker_name" to workerName
            )
        analyst.logEvent("geofencing_api_request_success", params)
    }

    fun logBroadcastReceived() {
        analyst.logEvent("geofencing_broadcast_received")
    }

    fun logReceivingError(errorCode: Int) {
        // A new Exception is built for Crashlytics with the code in its message, so its stack
        // trace starts in this method rather than where the error arose.
        FirebaseCrashlytics.getInstance().recordException(Exception("Geofence receiving error. Error code : $errorCode"))
    }

    fun logUnsupportedTransition() {
        FirebaseCrashlytics.getInstance().recordException(Exception("Unsupported geofence transition type"))
    }

    /**
     * Sends the same five parameters as logRequestSuccess, differing only in the event name.
     */
    fun logWorkerDuplicate(placeId: String, action: String, timestamp: Long, workerName: String) {
        val params =
            mapOf(
                "place_id" to placeId,
                "action" to action,
                "timestamp" to timestamp.toString(),
                "time" to Date(timestamp).toString(),
                "worker_name" to workerName
            )
        analyst.logEvent("geofencing_worker_duplicate", params)
    }

}
