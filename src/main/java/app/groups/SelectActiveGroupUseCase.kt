package app.groups

import app.groups.data.GroupRepository
import app.groups.model.Group
import io.reactivex.Single

class SelectActiveGroupUseCase(
    private val groupsRepository: GroupRepository,
    private val selectGroupById: SelectGroupById
) : (List<Group>) -> Single<Group> {

    /**
     * Returns the group whose id is stored as active. When none matches, the default group (else
     * the first one) is made active and returned; an empty list fails with NoSuchElementException.
     */
    override fun invoke(groups: List<Group>): Single<Group> =
        groupsRepository.getActiveGroupId()
            .flatMap { activeGroupId ->
                val activeGroup = groups.firstOrNull { it.id == activeGroupId }
                if (activeGroup != null) {
                    Single.just(activeGroup)
                } else {
                    val fallback = groups.firstOrNull { it.isDefault } ?: groups.first()
                    selectGroupById(fallback.id).toSingleDefault(fallback)
                }
            }
}
