/*
 * Keeps the latest group and member counts as decimal strings; both read as empty strings until
 * updateCounts first runs.
 */
package app.promo6

class GroupStats {

    private var groupsCount = ""
    private var membersCount = ""

    fun getMembersCount(): String = membersCount

    fun getGroupsCount(): String = groupsCount

    fun updateCounts(groupsCount: Int, groupMembersCount: Int) {
        this.groupsCount = groupsCount.toString()
        this.membersCount = groupMembersCount.toString()
    }

}
