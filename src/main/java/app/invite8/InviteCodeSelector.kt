/*
 * Function object that maps a GroupResponse to its groupId string.
 */
package app.invite8

import app.group2.GroupResponse

internal object InviteCodeSelector : (GroupResponse) -> String {
    override fun invoke(groupResponse: GroupResponse): String {
        return groupResponse.groupId
    }
}
