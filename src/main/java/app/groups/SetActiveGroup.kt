/*
 * Runs clearGroup with the given id, then refreshes groups only once clearing completes; a
 * clearGroup error skips the refresh.
 */
package app.groups

import app.groups.data.GroupRepository
import io.reactivex.Completable

class SetActiveGroup(
    private val groupsRepository: GroupRepository
) : (String) -> Completable {

    override fun invoke(groupId: String): Completable =
        groupsRepository.clearGroup(groupId)
            .andThen(groupsRepository.refreshGroups())
}
