/*
 * Emits whether the active group is local by resolving the active group id and asking the group
 * repository for that id's flag.
 */
package app.groups

import app.groups.data.GroupRepository
import io.reactivex.Single

class GetActiveGroupStatusUseCase(
    private val getActiveGroupId: GetActiveGroupId,
    private val groupsRepository: GroupRepository
) : () -> Single<Boolean> {

    override fun invoke(): Single<Boolean> {
        return getActiveGroupId()
                .flatMap { groupId -> groupsRepository.isGroupLocal(groupId) }
    }
}
