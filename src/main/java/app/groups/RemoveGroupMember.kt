/*
 * Removes one member from a group through the repository, then asks the repository to refresh
 * groups.
 */
package app.groups

import app.groups.data.GroupRepository
import io.reactivex.Completable

class RemoveGroupMember(
    private val groupsRepository: GroupRepository
) : (GroupId, GroupMemberId) -> Completable {

    /**
     * andThen subscribes to the refreshGroups Completable only after the removal completes; if the
     * removal fails, the refresh is skipped and the error propagates.
     */
    override fun invoke(groupId: GroupId, groupMemberId: GroupMemberId): Completable =
        groupsRepository
            .removeGroupMember(groupId, groupMemberId)
            .andThen(groupsRepository.refreshGroups())
}
