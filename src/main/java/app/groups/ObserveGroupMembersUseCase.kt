/*
 * Emits a group's members sorted for display each time the group changes. Before each sort, the
 * cached profile's name is stored in a shared comparator, so the current user ranks right after
 * admins. The sort runs in the same chain, after that name is set.
 */
package app.groups

import com.dradario.familytracker.business.groups.domain.model.GroupMember
import app.profile.data.UserProfileRepository
import app.util.emptyString
import io.reactivex.Observable
import java.util.Comparator

class ObserveGroupMembersUseCase(
    private val observeGroup: ObserveGroupById,
    private val profileRepository: UserProfileRepository
) : (String) -> Observable<List<GroupMember>> {

    /**
     * One comparator is reused across emissions, and its stored name carries over between them.
     */
    private val memberComparator = MemberComparator()

    override fun invoke(groupId: String): Observable<List<GroupMember>> {
        return observeGroup(groupId)
                .concatMapSingle { group ->
                    profileRepository.getCachedUserProfile()
                            .map {
                                val name = it.name ?: ""
                                memberComparator.updateName(name)
                                name
                            }
                            .onErrorReturnItem(String.emptyString())
                            .map { group }
                }
                .map { group -> group.members.sortedWith(memberComparator) }
    }


    // Admins first, then the current user, then the rest by name.
    private class MemberComparator : Comparator<GroupMember> {

        private var name: String = String.emptyString()

        override fun compare(lhs: GroupMember, rhs: GroupMember): Int = when {
            // Admins always sort before non-admins and among themselves by name; e.g. admins "Bo"
            // and "Al" order as Al, Bo.
            lhs.isAdmin -> if (rhs.isAdmin) lhs.name.compareTo(rhs.name) else -2
            rhs.isAdmin -> 2
            // Reached only when neither member is an admin; a null profile name becomes "", so
            // members with empty names would then rank first.
            lhs.name == name -> -1
            rhs.name == name -> 1
            else -> lhs.name.compareTo(rhs.name)
        }

        fun updateName(name: String) {
            this.name = name
        }
    }
}
