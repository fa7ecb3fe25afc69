/*
 * Fetches the group list and passes it to SelectActiveGroupUseCase, whose Single decides the
 * active group; an error from either step propagates.
 */
package app.groups

import app.groups.data.GroupRepository
import app.groups.model.Group
import io.reactivex.Single

class GetActiveGroup(
    private val groupsRepository: GroupRepository,
    private val selectActiveGroup: SelectActiveGroupUseCase
) : () -> Single<Group> {

    override fun invoke(): Single<Group> =
        groupsRepository.getGroups()
            .flatMap(selectActiveGroup::invoke)
}
