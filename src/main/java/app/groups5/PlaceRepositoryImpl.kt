/*
 * Implements PlaceRepository over PlaceApi, building a CreatePlaceRequest from either a Place or
 * PlaceArgs, with the place type sent as its label string.
 */
package app.groups5

import app.api.PlaceApi
import app.group2.CreatePlaceRequest
import app.groups.model.Place as Place2
import app.groups.model.PlaceArgs
import io.reactivex.Completable

class PlaceRepositoryImpl(
    private val apiService: PlaceApi,
) : PlaceRepository {

    override fun deletePlace(placeId: String): Completable {
        return apiService.deletePlace(placeId)
    }

    override fun savePlace(place: Place2): Completable {
        val data = CreatePlaceRequest(
            groupId = place.groupId,
            name = place.name,
            address = place.address,
            type = place.type.label,
            lat = place.latitude,
            lng = place.longitude,
            radius = place.radius,
        )
        // Sends the request to the update endpoint, keyed by the existing place id.
        return apiService.updatePlace(place.id, data)
    }

    override fun updatePlace(groupId: String, args: PlaceArgs): Completable {
        val data = CreatePlaceRequest(
            groupId = groupId,
            name = args.name,
            address = args.address,
            type = args.type.label,
            lat = args.lat,
            lng = args.lng,
            radius = args.radius,
        )
        // Calls the create endpoint with no place id, and the group id comes from the argument,
        // not from args.
        return apiService.createPlace(data)
    }
}
