package groupactions

import analytics.Analyst
import app.analytics4.Answer

/**
 * Wrapper class to simplify actions taken on group detail to analytics
 */
class GroupAnalytics(private val analyst: Analyst) {

    /**
     * Track a group deletion
     *
     * @param action Action taken by the user
     * @param groupId Group ID of the deleted group
     */
    fun trackGroupDelete(
        action: Answer,
        groupId: String
    ) {
        // group_delete and group_leave send the same keys, with action carrying the Answer's
        // value.
        analyst.logEvent(
            EVENT_GROUP_DELETE, mapOf(
                "group_id" to groupId,
                "action" to action.value
            )
        )
    }

    /**
     * Track a group rename
     */
    fun trackEditGroupName() {
        // Sent with no params, via trackEvent rather than track.
        analyst.logEvent(EVENT_EDIT_GROUP_NAME)
    }

    /**
     * Track a user leaving a group
     *
     * @param action Action taken by the user
     * @param groupId Group ID of the group the user left
     */
    fun trackGroupLeave(
        action: Answer,
        groupId: String
    ) {
        analyst.logEvent(
            EVENT_GROUP_LEAVE, mapOf(
                "group_id" to groupId,
                "action" to action.value
            )
        )
    }

    /**
     * Track a member being removed
     *
     * @param action Action taken by the user
     */
    fun trackMemberDelete(
        action: Answer
    ) {
        // Only the user's answer is recorded; no member or group ID is sent.
        analyst.logEvent(EVENT_MEMBER_DELETE, mapOf("action" to action.value))
    }

    /**
     * These are the event names the analyst receives; renaming one changes what gets recorded.
     */
    companion object {
        private const val EVENT_GROUP_DELETE = "group_delete"
        private const val EVENT_EDIT_GROUP_NAME = "edit_group_name"
        private const val EVENT_GROUP_LEAVE = "group_leave"
        private const val EVENT_MEMBER_DELETE = "member_delete"
    }

}
