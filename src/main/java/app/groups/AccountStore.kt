package app.groups

import com.dradario.familytracker.business.groups.domain.model.GroupMember
import io.reactivex.Single

/**
 * Members of the active group, the user included (OtherGroupMembersProvider drops the user).
 */
class AccountStore(
    private val getActiveGroup: GetActiveGroup
) : () -> Single<List<GroupMember>> {

    override fun invoke(): Single<List<GroupMember>> =
        getActiveGroup.invoke().map { it.members }
}
