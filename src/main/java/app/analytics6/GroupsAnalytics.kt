/*
 * Supplies group and member counts from GroupStats as extra parameters for BaseAnalytics. The map
 * is rebuilt on each extraParams call, so it holds the provider's values at that moment.
 */
package app.analytics6

import analytics.BaseAnalytics
import analytics.Analyst
import app.promo6.GroupStats

class GroupsAnalytics(
    analyst: Analyst,
    private val groupsParamsProvider: GroupStats
) : BaseAnalytics(analyst) {

    private fun buildParams(): Map<String, String> =
        mapOf(
            "groups_count" to groupsParamsProvider.getGroupsCount(),
            "group_members_count" to groupsParamsProvider.getMembersCount()
        )

    override fun extraParams(): Map<String, Any> = buildParams()

    companion object
}
