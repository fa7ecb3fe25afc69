/*
 * Implements LocationHistoryRepository over GroupAddressStore, mostly by passing each call through
 * and moving the store's reactive result onto Schedulers.io(). The reactive types come straight
 * from the store, except in saveGeocodedHistory, which wraps a plain store call in
 * Completable.fromAction so that it runs lazily, on subscription.
 */
package app.location6

import app.data.GroupAddressStore
import app.db.entity.HistoryItemEntity
import app.belrirel.GeocodePart
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date

class LocationHistoryRepositoryImpl(
    private val historyItemDao: GroupAddressStore
) : LocationHistoryRepository {

    override fun deleteByGroup(groupId: String): Completable =
        historyItemDao.clearGroupAddresses(groupId)
            .subscribeOn(Schedulers.io())

    /**
     * No subscribeOn is set here, so the clear runs on whichever thread subscribes.
     */
    override fun clearAll(): Completable = historyItemDao.clearAllAddresses()


    override fun insertAll(
        list: List<HistoryItemEntity>
    ): Completable =

        historyItemDao.insertAddresses(list)
            .subscribeOn(Schedulers.io())


    override fun getLatestLocation(
        userId: String,
        groupId: String
    ): Maybe<HistoryItemEntity> =

        historyItemDao.observeLatestAddresses(
            userId,
            groupId
        ).subscribeOn(Schedulers.io())


    override fun getHistoryBetween(
        userId: String,
        groupId: String,
        from: Date,
        to: Date
    ): Single<List<HistoryItemEntity>> =

        historyItemDao.getAddressesInRange(
            userId,
            groupId,
            from.time,
            to.time
        ).subscribeOn(Schedulers.io())

    override fun getLatestLocationOrNull(
        userId: String,
        groupId: String
    ): Maybe<HistoryItemEntity> =

        historyItemDao.observeAddresses(
            userId,
            groupId
        ).subscribeOn(Schedulers.io())

    override fun saveGeocodedHistory(
        userId: String,
        groupId: String,
        geocodeParts: List<GeocodePart>,
        addresses: List<String>
    ): Completable =

        Completable.fromAction {

            // Any exception thrown by this call is delivered to the Completable's onError.
            historyItemDao.saveGeocodedAddresses(
                userId,
                groupId,
                geocodeParts,
                addresses
            )
        }.subscribeOn(Schedulers.io())

}
