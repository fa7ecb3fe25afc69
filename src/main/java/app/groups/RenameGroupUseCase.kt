package app.groups

import app.groups.data.GroupRepository
import io.reactivex.Observable

class RenameGroupUseCase(
    private val groupsRepository: GroupRepository
) : (String, String) -> Observable<Unit> {

    /**
     * Renames the group remotely, then refreshes the groups so the new name reaches the local
     * copy; emits once when both are done.
     */
    override fun invoke(groupId: String, name: String): Observable<Unit> = groupsRepository
        .renameGroup(groupId, name)
        .andThen(groupsRepository.refreshGroups())
        .andThen(Observable.just(Unit))
}
