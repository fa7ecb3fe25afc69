/*
 * Contract for reading and saving group location history, keyed by group id and returned as RxJava
 * types.
 */
package app.location6

import app.db.entity.GroupLocationHistoryEntity
import io.reactivex.Flowable
import io.reactivex.Completable
import io.reactivex.Single

interface GroupLocationRepository {

    fun observeGroupLocations(
        groupId: String
    ): Flowable<List<GroupLocationHistoryEntity>>

    fun saveGroupLocations(
        groupLocations: List<GroupLocationHistoryEntity>
    ): Completable

    /**
     * One-shot read, whereas observeGroupLocations returns a stream.
     */
    fun get(
        groupId: String
    ): Single<List<GroupLocationHistoryEntity>>
}
