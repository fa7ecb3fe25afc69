/*
 * Callable that checks a place into the active group. It first gets the active group id, then runs
 * the repository check-in with that id. A failure in either step fails the returned Completable.
 */
package app.places5

import app.checkin5.CheckInPlace
import app.groups.GetActiveGroupId
import io.reactivex.Completable
import nearbyplaces.NearbyPlacesRepository

class PlaceGroupUpdater(
    private val repository: NearbyPlacesRepository,
    private val getActiveGroupId: GetActiveGroupId,
) : (CheckInPlace) -> Completable {
    override fun invoke(place: CheckInPlace): Completable {
        return getActiveGroupId().flatMapCompletable { activeGroupId ->
            repository.checkIn(place, activeGroupId)
        }
    }
}
