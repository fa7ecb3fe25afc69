/*
 * Declares the reactive group operations: one-shot and streaming reads, a save whose force flag
 * defaults to false, a delete, and an active check.
 */
package app.places7

import app.groups.model.Group as Group2
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Reactive access to groups.
 */
interface GroupRepository {
    fun loadGroups(): Single<List<Group2>>

    fun observeGroups(): Flowable<List<Group2>>

    fun saveGroups(
        groups: List<Group2>,
        forceUpdate: Boolean = false,
    ): Completable

    fun deleteGroup(groupId: String): Completable

    fun isGroupActive(groupId: String): Single<Boolean>
}
