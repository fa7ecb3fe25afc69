/*
 * Abstract store of group location history whose save path replaces a group's stored set: it
 * deletes the group's existing rows and then inserts the new list, either directly or deferred
 * inside a Completable.
 */
package app.data

import app.db.entity.GroupLocationHistoryEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

abstract class GroupLocationStore {
    abstract fun getGroupLocations(groupId: String): Single<List<GroupLocationHistoryEntity>>

    abstract fun observeGroupLocations(groupId: String): Flowable<List<GroupLocationHistoryEntity>>

    abstract fun insertLocations(locations: List<GroupLocationHistoryEntity>)

    abstract fun deleteGroupLocations(groupId: String)

    fun saveLocationsAsync(locations: List<GroupLocationHistoryEntity>): Completable {
        // Nothing runs until the Completable is subscribed, and an exception thrown by
        // saveLocations reaches the subscriber as an error.
        return Completable.fromAction { saveLocations(locations) }
    }

    open fun saveLocations(locations: List<GroupLocationHistoryEntity>) {
        if (locations.isEmpty()) {
            return
        }

        // Only the first item's group is cleared, and an empty list returns before any delete.
        deleteGroupLocations(locations.first().groupId)
        insertLocations(locations)
    }
}
