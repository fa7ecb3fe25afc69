/*
 * Leaves the active group by resolving its id and passing it to removeLocalGroup; if resolving the
 * id fails, nothing is removed.
 */
package app.groups

import app.groups.data.GroupRepository
import io.reactivex.Completable

class LeaveActiveGroupUseCase(
    private val getActiveGroupId: GetActiveGroupId,
    private val groupsRepository: GroupRepository
) : () -> Completable {

    override fun invoke(): Completable {
        return getActiveGroupId()
                .flatMapCompletable { groupId -> groupsRepository.removeLocalGroup(groupId) }
    }
}
