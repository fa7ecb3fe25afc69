/*
 * Declares place operations by group and by id: a stream and a one-shot list per group, single and
 * batch saves, and a Maybe lookup that can complete empty.
 */
package app.places7

import app.groups.model.Place as Place2
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Reactive access to the places of a group.
 */
interface PlaceRepository {
    fun observePlaces(groupId: String): Flowable<List<Place2>>

    fun savePlace(place: Place2): Completable

    fun savePlaces(places: List<Place2>): Completable

    fun getPlace(placeId: String): Maybe<Place2>

    fun loadPlaces(groupId: String): Single<List<Place2>>
}
