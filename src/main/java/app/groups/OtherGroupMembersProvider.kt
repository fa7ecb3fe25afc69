/*
 * Lists the members of the active group other than the current user, loading or fetching the user
 * profile first and then the active group.
 */
package app.groups

import app.profile.data.UserProfileRepository
import com.dradario.familytracker.business.groups.domain.model.GroupMember
import io.reactivex.Single

class OtherGroupMembersProvider(
    private val getActiveGroup: GetActiveGroup,
    private val profileRepository: UserProfileRepository
) : () -> Single<List<GroupMember>> {

    /**
     * Members are matched by comparing their id with userId, so if the user is not in the group
     * every member is returned; an error from either call fails the Single.
     */
    override fun invoke(): Single<List<GroupMember>> = profileRepository.getUserProfileOrFetch()
        .flatMap { user ->
            getActiveGroup.invoke().map { it.members.filter { it.id != user.userId } }
        }
}
