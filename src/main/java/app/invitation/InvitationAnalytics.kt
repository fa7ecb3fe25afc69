/*
 * Turns invitation screen events into analytics calls: screen shown, accept or decline results,
 * member connections and dismissals. Error callbacks from the result listener go to a reporter
 * that shares the same analyst.
 */
package app.invitation

import analytics.Analyst
import app.invitation2.InvitationResultListener
import app.invitation2.InvitationResultReporter
import eventhandler.ApiClient
import events.CommonEvents

class InvitationAnalytics(
        private val analyst: Analyst,
        private val commonEventHandler: ApiClient
) : InvitationResultListener {

    /**
     * Built from the same analyst, so forwarded errors are logged alongside the events below.
     */
    private val errorHandler = InvitationResultReporter(analyst)

    companion object {
        val EVENT_NAMES = arrayOf(
                "show_invitation_screen",
                "event_invitation_screen_result",
                "member_connected"
        )
    }

    override fun onInvitationError(error: InvitationResultListener.InvitationError) =
            errorHandler.onInvitationError(error)

    override fun onError(error: Throwable) =
            errorHandler.onError(error)

    /**
     * Unlike the other events, this one is sent through the API client rather than the analyst.
     */
    fun sendDismissed() =
            commonEventHandler.logEvent(CommonEvents.create(false))

    fun acceptInvitation() =
            sendInvitationResult("true")

    fun declineInvitation() =
            sendInvitationResult("false")

    fun sendMemberConnected(senderId: String) =
            analyst.logEvent(
                    "member_connected",
                    mapOf("sender_id" to senderId)
            )

    fun showInvitationScreen() =
            analyst.logEvent("show_invitation_screen")

    /**
     * The flag is sent as the string "true" or "false" under the "accept" key, not as a boolean.
     */
    private fun sendInvitationResult(paramName: String) {
        analyst.logEvent("event_invitation_screen_result",
                mapOf("accept" to paramName))
    }
}
