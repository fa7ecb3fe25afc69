/*
 * Records invitation outcomes in analytics. Generic errors go to the delegated
 * InternetErrorReporter, and invitation errors log one event with the value under "error".
 */
package app.invitation2

import analytics.Analyst

class InvitationResultReporter(private val analyst: Analyst) : InvitationResultListener,
    ErrorHandler by InternetErrorReporter(analyst) {

    override fun onInvitationError(error: InvitationResultListener.InvitationError) {
        analyst.logEvent(
            "event_invitation_screen_result",
            mapOf("error" to error.value)
        )
    }
}
