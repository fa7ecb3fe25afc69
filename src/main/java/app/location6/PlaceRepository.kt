/*
 * Contract for streaming and saving lists of LocationDebugEntity; EmptyPlaceRepository implements
 * it as a no-op.
 */
package app.location6

import app.db.entity.LocationDebugEntity
import io.reactivex.Completable
import io.reactivex.Flowable

interface PlaceRepository {

    fun getPlaces(

    ): Flowable<List<LocationDebugEntity>>

    fun savePlaces(
        list: List<LocationDebugEntity>
    ): Completable
}
