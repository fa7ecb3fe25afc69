/*
 * Exposes the location repository's observeLocations result as a no-argument function returning a
 * Maybe of the profile location.
 */
package app.dashboard

import app.belrirel.ProfileLocation
import app.location2.LocationSyncRepository
import io.reactivex.Maybe

class GetCurrentLocationUseCase(
    private val repository: LocationSyncRepository
) : () -> Maybe<ProfileLocation> {
  override fun invoke(): Maybe<ProfileLocation> {
    return repository.observeLocations()
  }
}
