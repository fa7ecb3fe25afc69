/*
 * Reports a successful group creation to the injected analytics object, sending one fixed event
 * name with the group's id and name under two fixed parameter keys.
 */
package analytics.groups

import analytics.Analyst

class GroupCreationTracker(private val analytics: Analyst) {

    fun logGroupCreated(groupId: String, groupName: String) {
        analytics.logEvent(
            EVENT_CREATE_GROUP_SUCCESS,
            mapOf(
                PARAM_GROUP_ID to groupId,
                PARAM_GROUP_NAME to groupName
            )
        )
    }

    companion object {
        private const val EVENT_CREATE_GROUP_SUCCESS = "create_group_success"

        private const val PARAM_GROUP_ID = "group_id"
        private const val PARAM_GROUP_NAME = "group_name"
    }
}
