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
            .flatMap { groups ->
                // Emits nothing whenever the local list holds no group with this id.
                groups.find { it.id == groupId }
                    ?.let { Observable.just<Group?>(it) } ?: Observable.empty<Group?>()
            }
}
