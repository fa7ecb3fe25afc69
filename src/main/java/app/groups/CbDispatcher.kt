package app.groups

import com.dradario.familytracker.business.groups.domain.model.GroupMember
import io.reactivex.Observable

/**
 * Members of the active group, re-emitted as the group changes; switching the active group moves
 * to the new group's members, sorted as ObserveGroupMembersUseCase sorts them.
 */
class CbDispatcher(
    private val observeActiveGroup: ObserveActiveGroupUseCase,
    private val observeGroupMembers: ObserveGroupMembersUseCase
) : () -> Observable<List<GroupMember>> {

    override fun invoke(): Observable<List<GroupMember>> =
        observeActiveGroup()
            .toObservable()
            .map { it.id }
            .distinctUntilChanged()
            .switchMap { groupId -> observeGroupMembers(groupId) }
}
