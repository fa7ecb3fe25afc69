/*
 * Defines storage for groups. Subclasses supply persistence, and this class supplies insert and
 * sync logic. syncGroups defers updateSynchronous into a Completable. updateSynchronous diffs
 * stored groups against incoming ones and routes them to updateGroups, insertNewGroups or
 * deleteSynchronous.
 */
package app.groups4

import app.group.GroupClearedEntity
import app.group.GroupEntity
import diffing.updateList
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

abstract class GroupsRepository {

    /**
     * Groups are saved first, and then each gets a GroupClearedEntity with id 0L and isCleared
     * false, keyed by the group's id.
     */
    open fun insertNewGroups(groups: List<GroupEntity>) {
        saveGroups(groups)
        val entities = groups.map { GroupClearedEntity(0L, groupId = it.id, isCleared = false) }
        saveEntities(entities)
    }

    abstract fun observeGroups(): Single<List<GroupEntity>>

    abstract fun observeGroupsStream(): Flowable<List<GroupEntity>>

    abstract fun observeGroupEntities(groupId: String): Single<List<GroupClearedEntity>>

    abstract fun getGroups(): List<GroupEntity>

    abstract fun saveGroups(groups: List<GroupEntity>)

    abstract fun saveEntities(entities: List<GroupClearedEntity>)

    fun syncGroups(groups: List<GroupEntity>, forceUpdate: Boolean): Completable =
        Completable.fromAction { updateSynchronous(groups, forceUpdate) }

    abstract fun updateGroups(groups: List<GroupEntity>)

    // Diffs stored groups against the given ones by id: changed ones are updated, new ones inserted, missing ones deleted
    open fun updateSynchronous(groups: List<GroupEntity>, forceUpdate: Boolean) {
        updateList(
            getGroups(),
            groups,
            { it.id },
            { newItems, oldItems ->
                if (oldItems != newItems || forceUpdate) {
                    updateGroups(newItems)
                }
            },
            ::insertNewGroups,
            ::deleteSynchronous
        )
    }

    abstract fun deleteSynchronous(groups: List<GroupEntity>)

    abstract fun deleteGroup(groupId: String): Completable
}
