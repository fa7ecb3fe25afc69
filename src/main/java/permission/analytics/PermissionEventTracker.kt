/*
 * Turns PermissionAnswer events into analytics. The two rationale events log separate shown
 * events, and each answer logs one result event with its value as the answer parameter and also
 * sets the GPS permission user property. As a (PermissionAnswer) -> Unit, an instance can be
 * passed directly wherever such a callback is expected, such as a consumer of statusChanges.
 */
package permission.analytics

import app.promo6.AnalyticsEvents
import analytics.Analyst

class PermissionEventTracker(
    private val analyst: Analyst,
    private val userProperties: AnalyticsEvents
) : (PermissionAnswer) -> Unit {

    override fun invoke(event: PermissionAnswer) {
        handleEvent(event)
    }

    fun handleEvent(event: PermissionAnswer) {
        when (event) {
            is PermissionAnswer.InitialRationale -> trackShowFirst()
            is PermissionAnswer.FollowUpRationale -> trackShowSecond()
            is PermissionAnswer.AlwaysAllow -> {
                trackAnswer(event)
                userProperties.trackGpsPermission(true)
            }

            is PermissionAnswer.AllowWhileUsing -> {
                trackAnswer(event)
                // Allowing only while in use still counts as granted for the user property.
                userProperties.trackGpsPermission(true)
            }

            is PermissionAnswer.DontAllow -> {
                trackAnswer(event)
                userProperties.trackGpsPermission(false)
            }
        }
    }

    private fun trackShowFirst() {
        analyst.logEvent("loc_permission_show_first")
    }

    private fun trackShowSecond() {
        analyst.logEvent("loc_permission_show_second")
    }

    private fun trackAnswer(event: PermissionAnswer) {
        val params = mapOf(ARG_VALUE_ANSWER to event.value)
        analyst.logEvent("loc_permission_always_result", params)
    }

    companion object {
        /**
         * Lists only the result event name, not the two shown events.
         */
        val trackedEventNames = arrayOf("loc_permission_always_result")
        private const val ARG_VALUE_ANSWER = "answer"
    }
}
