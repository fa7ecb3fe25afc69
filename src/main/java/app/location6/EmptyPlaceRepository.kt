/*
 * A no-op PlaceRepository: reading places completes without emitting anything, and saving
 * completes at once without storing anything.
 */
package app.location6

import app.db.entity.LocationDebugEntity
import io.reactivex.Completable
import io.reactivex.Flowable

class EmptyPlaceRepository
    : PlaceRepository {

    override fun getPlaces()
            : Flowable<List<LocationDebugEntity>> =
        Flowable.empty()

    override fun savePlaces(
        list:
        List<LocationDebugEntity>
    ): Completable =
        Completable.complete()
}
