/*
 * Deletes a group, then refreshes the groups; the refresh starts only after the delete completes,
 * and a failed delete skips it.
 */
package app.groups

import app.groups.data.GroupRepository
import io.reactivex.Completable

class DeleteGroupUseCase(
    private val groupsRepository: GroupRepository
) : (String) -> Completable {

    override fun invoke(groupId: String): Completable {
        return groupsRepository.deleteGroup(groupId)
                .andThen(groupsRepository.refreshGroups())
    }
}
