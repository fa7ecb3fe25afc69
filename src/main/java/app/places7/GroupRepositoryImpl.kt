package app.places7

import app.group.GroupEntity
import app.group.toDomain
import app.groups.model.Group as Group2
import app.groups.model.toGroupModel
import app.groups4.GroupsRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GroupRepositoryImpl(
    private val groupsDao: GroupsRepository,
) : GroupRepository {

    private fun toDomainGroups(groups: List<GroupEntity>): List<Group2> {
        return groups.map { it.toDomain() }
    }

    // Keeps the new groups and members, carrying each member's avatar color over from the stored data.
    private fun mergeGroups(
        old: List<GroupEntity>,
        new: List<GroupEntity>,
    ): List<GroupEntity> {
        // The arguments are passed so the incoming list drives the result: groups or members
        // missing from new are dropped even when stored.
        return mergeListWithState(
            items = new,
            newItems = old,
            selector = { it.id },
            merge      = { next, prev ->
                next.copy(
                    members = mergeListWithState(next.members, prev.members, { it.id }, { nextMember, prevMember ->
                        nextMember.copy(
                            avatarBackgroundColor = prevMember.avatarBackgroundColor,
                        )
                    }),
                )
            },
        )
    }

    /**
     * Builds an id-keyed, insertion-ordered map from items. For each element of newItems whose key
     * is already present, it replaces the entry with merge(current, element); keys found only in
     * newItems are discarded. Example: items [A1, B1] and newItems [B0, C0] give [A1, merge(B1,
     * B0)]. If items holds a key twice, the last value wins but keeps the first one's position.
     */
    private fun <T> mergeListWithState(
        items: List<T>,
        newItems: List<T>,
        selector: (T) -> Any,
        merge: (T, T) -> T,
    ): List<T> {
        val state = items
            .associateBy(selector)
            .toMutableMap()

        for (item in newItems) {
            val key = selector(item)
            if (key in state) {
                state[key] = merge(state.getValue(key), item)
            }
        }

        return state.values.toList()
    }

    override fun loadGroups(): Single<List<Group2>> {
        return groupsDao
            .observeGroups()
            .map { entities -> toDomainGroups(entities) }
            .subscribeOn(Schedulers.io())
    }

    override fun observeGroups(): Flowable<List<Group2>> {
        return groupsDao
            .observeGroupsStream()
            .map { entities -> toDomainGroups(entities) }
            .subscribeOn(Schedulers.io())
    }

    override fun saveGroups(
        groups: List<Group2>,
        forceUpdate: Boolean,
    ): Completable {
        // Merging needs the stored snapshot, so the read runs first and syncGroups starts only
        // after it emits; a failed read skips the sync.
        return groupsDao
            .observeGroups()
            .subscribeOn(Schedulers.io())
            .map { old ->
                groups
                    .map { it.toGroupModel() }
                    .let { new -> mergeGroups(old, new) }
            }
            .flatMapCompletable { entities ->
                groupsDao.syncGroups(entities, forceUpdate)
            }
    }

    override fun deleteGroup(groupId: String): Completable =
        groupsDao
            .deleteGroup(groupId)
            .subscribeOn(Schedulers.io())

    override fun isGroupActive(groupId: String): Single<Boolean> {
        // Reports whether the first entity is not cleared; an empty list makes first() throw, and that
        // or any other error yields false.
        return groupsDao.observeGroupEntities(groupId)
            .map { !it.first().isCleared }
            .onErrorReturnItem(false) // If group is not found
            .subscribeOn(Schedulers.io())
    }

}
