/*
 * Contract for the profile's own stored locations: saving one or many, reading all of them or the
 * latest, and streaming changes.
 */
package app.location6

import app.db.entity.ProfileLocationEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface LocationRepository {

    fun getLastLocation(): Maybe<ProfileLocationEntity>

    fun saveLocation(
        location: ProfileLocationEntity
    ): Completable

    fun saveLocations(
        list: List<ProfileLocationEntity>
    ): Completable

    fun getAllLocations(
    ): Single<List<ProfileLocationEntity>>

    fun getLastKnownLocation(
    ): Maybe<ProfileLocationEntity>

    /**
     * Streams single entities, unlike getAllLocations, which returns a list.
     */
    fun observeLocations(
    ): Flowable<ProfileLocationEntity>
}
