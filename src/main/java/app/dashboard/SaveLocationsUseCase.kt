/*
 * Hands a list of locations to the location cache, and completes or fails with the cache's
 * Completable.
 */
package app.dashboard

import app.geo.Location2
import app.location2.LocationCache
import io.reactivex.Completable

class SaveLocationsUseCase(private val repository: LocationCache) : (List<Location2>) -> Completable {
  override fun invoke(locations: List<Location2>): Completable {
    return repository.saveLocations(locations)
  }
}
