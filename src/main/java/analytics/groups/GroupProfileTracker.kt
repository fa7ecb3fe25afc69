/*
 * Sends one of three analytics events without parameters: first group creation, a group name edit,
 * or a completed group profile. Each method passes a fixed name from the private nested contract
 * object to logEvent.
 */
package analytics.groups

import analytics.Analyst

class GroupProfileTracker(private val analytics: Analyst) {

    fun trackFirstGroupCreation() {
        analytics.logEvent(AnalyticsContract.EVENT_FIRST_GROUP_CREATION)
    }

    fun trackEditGroupName() {
        analytics.logEvent(AnalyticsContract.EVENT_EDIT_GROUP_NAME)
    }

    fun trackGroupProfileCompleted() {
        analytics.logEvent(AnalyticsContract.EVENT_GROUP_PROFILE_COMPLETED)
    }

    companion object {
        private object AnalyticsContract {
            const val EVENT_FIRST_GROUP_CREATION = "show_first_group_creation"
            const val EVENT_EDIT_GROUP_NAME = "edit_group_name"
            const val EVENT_GROUP_PROFILE_COMPLETED = "group_profile_completed"
        }
    }
}
