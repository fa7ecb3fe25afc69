package app.groups

import app.profile.data.UserProfileRepository
import com.dradario.familytracker.business.groups.domain.model.GroupMember
import io.reactivex.Observable

/**
 * Observes the members of the active group: admins first, then the current user, then the rest
 * by name (the order ObserveGroupMembersUseCase gives one group's members).
 */
class CbDispatcher(
    private val observeActiveGroup: ObserveActiveGroupUseCase,
    private val profileRepository: UserProfileRepository
) : () -> Observable<List<GroupMember>> {

    override fun invoke(): Observable<List<GroupMember>> {
        return observeActiveGroup()
            .concatMapSingle { group ->
                profileRepository.getCachedUserProfile()
                    .map { it.name ?: "" }
                    .onErrorReturnItem("")
                    .map { name -> group.members.sortedWith(memberOrder(name)) }
            }
            .toObservable()
    }

    private fun memberOrder(name: String): Comparator<GroupMember> =
        compareBy<GroupMember>({ !it.isAdmin }, { !it.isAdmin && it.name != name }, { it.name })
}
