/*
 * Exposes the location cache's places as a list of drive-mode history locations, returning the
 * repository result unchanged.
 */
package app.dashboard

import io.reactivex.Single
import app.belrirel.HistoryDriveModeLocation
import app.location2.LocationCache

class HistoryItemsProvider(
    private val repository: LocationCache
) : () -> Single<List<HistoryDriveModeLocation>> {
    override fun invoke(): Single<List<HistoryDriveModeLocation>> {
        return repository.observePlaces()
    }

}
