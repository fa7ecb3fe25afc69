/*
 * Defines storage for places. Subclasses handle reads, writes and deletes, and this class supplies
 * the sync step. replacePlaces wraps syncPlaces in a Completable, and syncPlaces compares
 * caller-supplied old and new lists rather than reading storage.
 */
package app.groups4

import app.group.PlaceEntity
import diffing.updateList
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

abstract class PlacesRepository {

    abstract fun observePlacesByGroup(groupId: String): Single<List<PlaceEntity>>

    abstract fun observePlacesStream(groupId: String): Flowable<List<PlaceEntity>>

    abstract fun observePlace(placeId: String): Maybe<PlaceEntity>

    abstract fun getPlaces(): Single<List<PlaceEntity>>

    abstract fun insert(places: List<PlaceEntity>)

    abstract fun savePlace(place: PlaceEntity): Completable

    abstract fun updatePlaces(places: List<PlaceEntity>)

    /**
     * Nothing runs until the Completable is subscribed. The caller must pass the current places as
     * oldPlaces, because syncPlaces does not load them.
     */
    fun replacePlaces(oldPlaces: List<PlaceEntity>, newPlaces: List<PlaceEntity>): Completable =
        Completable.fromAction { syncPlaces(oldPlaces, newPlaces) }

    // Diffs old places against new ones by id: changed ones are updated, new ones inserted, missing ones deleted
    open fun syncPlaces(oldPlaces: List<PlaceEntity>, newPlaces: List<PlaceEntity>) {
        updateList(
            oldPlaces,
            newPlaces,
            { it.id },
            { newList, oldList ->
                if (oldList != newList) {
                    updatePlaces(newList)
                }
            },
            ::insert,
            ::deleteSynchronous
        )
    }

    abstract fun deleteSynchronous(places: List<PlaceEntity>)

    abstract fun deletePlace(place: PlaceEntity): Completable
}
