/*
 * Implements LocationRepository as a thin pass-through to PendingLocationStore. Each method adds
 * subscribeOn(Schedulers.io()) to the store's reactive result and changes nothing else.
 */
package app.location6

import app.data.PendingLocationStore
import app.db.entity.ProfileLocationEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LocationRepositoryImpl(
    private val dao: PendingLocationStore
) : LocationRepository {

    override fun getLastLocation(): Maybe<ProfileLocationEntity> =
        dao.observeLatestLocation()
            .subscribeOn(Schedulers.io())

    override fun saveLocation(location: ProfileLocationEntity): Completable =
        dao.saveLocationAsync(location)
            .subscribeOn(Schedulers.io())

    /**
     * Batch counterpart of saveLocation, using the store's saveLocations.
     */
    override fun saveLocations(list: List<ProfileLocationEntity>): Completable =
        dao.saveLocations(list)
            .subscribeOn(Schedulers.io())

    /**
     * Reads getPendingLocations, so "all" means whatever that store query returns.
     */
    override fun getAllLocations(): Single<List<ProfileLocationEntity>> =
        dao.getPendingLocations()
            .subscribeOn(Schedulers.io())

    /**
     * getLastLocation and getLastKnownLocation both return Maybe but call different store queries:
     * observeLatestLocation and observeLocations.
     */
    override fun getLastKnownLocation(): Maybe<ProfileLocationEntity> =
        dao.observeLocations()
            .subscribeOn(Schedulers.io())

    override fun observeLocations(): Flowable<ProfileLocationEntity> =
        dao.observeLocationChanges()
            .subscribeOn(Schedulers.io())
}
