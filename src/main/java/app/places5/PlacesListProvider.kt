/*
 * Callable that returns the repository's nearby places as a Single list, passed through unchanged.
 */
package app.places5

import app.checkin5.CheckInPlace
import io.reactivex.Single
import nearbyplaces.NearbyPlacesRepository

class PlacesListProvider(
    private val repository: NearbyPlacesRepository
) : () -> Single<List<CheckInPlace>> {
    override fun invoke(): Single<List<CheckInPlace>> {
        return repository.observeNearbyPlaces()
    }
}
