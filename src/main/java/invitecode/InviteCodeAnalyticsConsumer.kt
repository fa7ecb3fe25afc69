/*
 * Turns join-flow intents into analytics events: a start logs join_group with type code_entered, a
 * success logs member_connected with the user id, and a logged error logs invite_code_error with
 * its message; every other intent is ignored.
 */
package invitecode

import analytics.Analyst

import io.reactivex.functions.Consumer

import meldetra.JoinIntent

class InviteCodeAnalyticsConsumer(private val analyst: Analyst) : Consumer<JoinIntent> {

    companion object {
        val events = arrayOf(
            "member_connected"
        )
    }

    private fun trackError(message: String) {
        // The template resolves to the event name invite_code_error.
        analyst.logEvent("${"invite_code"}_error", mapOf("error" to message))
    }

    private fun trackMemberConnected(currentUserId: String) {
        analyst.logEvent("member_connected", mapOf("member_id" to currentUserId))
    }

    private fun trackCodeEntered() {
        analyst.logEvent("join_group", mapOf("type" to "code_entered"))
    }

    override fun accept(wish: JoinIntent) {
        when (wish) {
            is JoinIntent.Start -> trackCodeEntered()
            is JoinIntent.JoinSuccess -> trackMemberConnected(wish.currentUserId)
            is JoinIntent.LogError -> trackError(wish.message)
            else -> Unit
        }
    }
}
