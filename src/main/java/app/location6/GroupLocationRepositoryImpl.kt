/*
 * Implements GroupLocationRepository by passing each call to GroupLocationStore unchanged and
 * adding subscribeOn(Schedulers.io()), so store work starts on the IO scheduler. Results still
 * arrive on that thread unless the caller adds observeOn.
 */
package app.location6

import app.data.GroupLocationStore
import app.db.entity.GroupLocationHistoryEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GroupLocationRepositoryImpl(private val groupLocationHistoryDao: GroupLocationStore) : GroupLocationRepository {

    override fun observeGroupLocations(groupId: String): Flowable<List<GroupLocationHistoryEntity>> = groupLocationHistoryDao.observeGroupLocations(groupId)
        .subscribeOn(Schedulers.io())

    /**
     * Nothing is written until the returned Completable is subscribed.
     */
    override fun saveGroupLocations(groupLocations: List<GroupLocationHistoryEntity>): Completable =
        groupLocationHistoryDao.saveLocationsAsync(groupLocations)
            .subscribeOn(Schedulers.io())

    override fun get(groupId: String): Single<List<GroupLocationHistoryEntity>> = groupLocationHistoryDao.getGroupLocations(groupId)
        .subscribeOn(Schedulers.io())
}
