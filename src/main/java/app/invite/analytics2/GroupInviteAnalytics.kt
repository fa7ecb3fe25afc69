/*
 * Logs invite and group join events through Analyst; each method sends a fixed event name, and
 * some also send a fixed or caller-given parameter map.
 */
package app.invite.analytics2

import analytics.Analyst

class GroupInviteAnalytics(private val analyst: Analyst) {
    companion object {
        /**
         * Holds two of the event names logged below.
         */
        val eventNames: Array<String> = arrayOf(
            "tap_select_from_contacts",
            "member_connected"
        )
    }

    fun trackCodeFailed() {
        analyst.logEvent("code_failed")
    }

    fun trackJoinGroupSuccess() {
        analyst.logEvent("join_group_success")
    }

    fun trackMemberConnected(senderId: String) {
        analyst.logEvent("member_connected", mapOf("sender_id" to senderId))
    }

    fun trackMemberInvited() {
        analyst.logEvent("member_invited", mapOf("source" to "onboarding"))
    }

    fun trackInviteViaCode(currentTab: Int) {
        // Only tab 1 logs an event; any other tab value logs nothing.
        if (currentTab == 1) {
            analyst.logEvent("invite_group_via_code")
        }
    }

    fun trackShowAddFirstMember() {
        analyst.logEvent("show_add_first_member")
    }

    fun trackShowGroupJoin() {
        analyst.logEvent("show_group_join")
    }

    fun trackInviteViaMessenger(withButtonClicked: Boolean) {
        analyst.logEvent(
            "tap_invite_via_messenger", mapOf(
                "source" to when (withButtonClicked) {
                    true -> "show_add_first_member_button"
                    false -> "show_add_first_member_code"
                }
            )
        )
    }

    fun trackSelectFromContacts() {
        analyst.logEvent("tap_select_from_contacts", mapOf("source" to "show_add_first_member"))
    }
}
