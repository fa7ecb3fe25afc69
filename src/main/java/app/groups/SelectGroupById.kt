/*
 * Marks the given group as active, and andThen starts the group refresh only after that succeeds;
 * if it fails, the refresh is skipped.
 */
package app.groups

import app.groups.data.GroupRepository
import io.reactivex.Completable

class SelectGroupById(
    private val groupsRepository: GroupRepository
) : (String) -> Completable {

    override fun invoke(id: String): Completable = groupsRepository
        .setActiveGroup(id)
        .andThen(groupsRepository.refreshGroups())
}
