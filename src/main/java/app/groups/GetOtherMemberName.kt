/*
 * Picks one random name among the members of all groups, leaving out the current user, whose
 * profile id is compared with each member id.
 */
package app.groups

import app.groups.data.GroupRepository
import app.di9.ProfileWithCacheFallbackAlt as ProfileWithCacheFallback
import com.dradario.familytracker.business.groups.domain.model.GroupMember
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class GetOtherMemberName(
    private val groupsRepository: GroupRepository,
    private val getProfile: ProfileWithCacheFallback
) : () -> Single<String> {

    /**
     * zip waits for both the profile and the group list; if either fails, the result fails.
     */
    override fun invoke(): Single<String> = Singles.zip(
            getProfile(),
            groupsRepository.getGroups()
        )
        .map { (profile, groups) ->
            val allMembers = arrayListOf<GroupMember>()
            // Members are pooled across groups, so someone in two groups is listed twice and is
            // twice as likely to be picked.
            groups.forEach {
                allMembers.addAll(it.members)
            }
            val otherMembers = allMembers.filter { it.id != profile.userId }
            // random() throws on an empty list, so the Single fails when no other member exists.
            otherMembers
                .map(GroupMember::name)
                .random()
        }
}
