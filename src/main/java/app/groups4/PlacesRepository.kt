package app.groups4

import app.group.PlaceEntity
import diffing.updateList
import io.reactivex.Completable
import io.reactivex.h_2
import io.reactivex.l_2
import io.reactivex.w_2

abstract class PlacesRepository {

    abstract fun observePlacesByGroup(groupId: String): w_2<List<PlaceEntity>>

    abstract fun observePlacesStream(groupId: String): h_2<List<PlaceEntity>>

    abstract fun observePlace(placeId: String): l_2<PlaceEntity>

    abstract fun getPlaces(): w_2<List<PlaceEntity>>

    abstract fun insert(places: List<PlaceEntity>)

    abstract fun updatePlaces(places: List<PlaceEntity>)

    /**
     * The old list comes from the caller rather than storage, so the diff is only as accurate as
     * the caller's snapshot.
     */
    fun replacePlaces(oldPlaces: List<PlaceEntity>, newPlaces: List<PlaceEntity>): Completable =
        Completable.fromAction { syncPlaces(oldPlaces, newPlaces) }

    // Diffs old places against new ones by id: changed ones are updated, new ones inserted, missing ones deleted
    open fun syncPlaces(oldPlaces: List<PlaceEntity>, newPlaces: List<PlaceEntity>) {
        // New places go straight to insert, with no companion entities.
        updateList(
            oldPlaces,
            newPlaces,
            { it.id },
            { newList, oldList ->
                if (oldList != newList) {
                    // Without a force flag, equal lists are never rewritten.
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
