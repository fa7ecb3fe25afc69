/*
 * Declares place operations as Rx Completables: delete by id, save a full place, or update from
 * args.
 */
package app.groups5

import app.groups.model.Place as Place2
import app.groups.model.PlaceArgs
import io.reactivex.Completable

interface PlaceRepository {
    fun deletePlace(placeId: String): Completable
    fun savePlace(place: Place2): Completable
    fun updatePlace(groupId: String, args: PlaceArgs): Completable
}
