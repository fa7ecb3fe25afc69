/*
 * Streams the active group: each list of local groups is passed to SelectActiveGroupUseCase, its
 * single result becomes the next emission, and consecutive equal groups are dropped.
 */
package app.groups

import app.groups.data.GroupRepository
import app.groups.model.Group
import io.reactivex.Flowable

class ObserveActiveGroupUseCase(
    private val groupsRepository: GroupRepository,
    private val selectActiveGroup: SelectActiveGroupUseCase
) : () -> Flowable<Group> {

    override fun invoke(): Flowable<Group> {
        return groupsRepository.observeLocalGroups()
                .flatMap { groups ->
                    Flowable.just(groups)
                            .concatMap { groupsRef ->
                                selectActiveGroup(groupsRef).toFlowable()
                            }
                }
                .distinctUntilChanged()
    }
}
