package app.groups

import app.groups.data.GroupRepository
import app.groups.model.Group
import io.reactivex.Observable

class ObserveGroupById(
    private val groupsRepository: GroupRepository
) : (String) -> Observable<Group?> {

    override fun invoke(groupId: String): Observable<Group?> =
        groupsRepository
            .observeLocalGroups().toObservable()
            .map {
                // Emits null whenever the local list holds no group with this id.
                it.find { it.id == groupId }
            }
}
