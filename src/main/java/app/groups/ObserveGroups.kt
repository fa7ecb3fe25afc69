/*
 * Streams the locally stored group list, turning the repository's stream into an Observable with
 * toObservable.
 */
package app.groups

import app.groups.data.GroupRepository
import app.groups.model.Group
import io.reactivex.Observable

class ObserveGroups(
    private val groupsRepository: GroupRepository
) : () -> Observable<List<Group>> {

    override fun invoke(): Observable<List<Group>> =
        groupsRepository.observeLocalGroups().toObservable()
}
