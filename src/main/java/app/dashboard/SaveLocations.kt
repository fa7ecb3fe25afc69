/*
 * Writes drive-mode history locations into the location cache; the returned Completable signals
 * when saving ends.
 */
package app.dashboard

import app.belrirel.HistoryDriveModeLocation
import app.location2.LocationCache
import io.reactivex.Completable

class SaveLocations(
    private val repository: LocationCache,
) : (List<HistoryDriveModeLocation>) -> Completable {

    override fun invoke(locations: List<HistoryDriveModeLocation>): Completable =
        repository.savePlaces(locations)
}
