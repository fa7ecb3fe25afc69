package app.groups

import app.groups.data.GroupRepository
import app.groups.model.Group
import io.reactivex.Single

class CreateGroupUseCase(
    private val groupsRepository: GroupRepository,
    private val selectGroupById: SelectGroupById
) : (String) -> Single<Group> {

    /**
     * Creates the group, then makes it the active one; emits the created group.
     */
    override fun invoke(name: String): Single<Group> = groupsRepository
        .createGroup(name)
        .flatMap { group -> selectGroupById(group.id).andThen(Single.just(group)) }
}
