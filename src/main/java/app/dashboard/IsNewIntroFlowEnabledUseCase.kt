/*
 * Streams the latest profile location from the sync repository, dropping each emission whose
 * coordinates match the one just before it.
 */
package app.dashboard

import io.reactivex.Observable
import app.belrirel.ProfileLocation
import app.location2.LocationSyncRepository

class IsNewIntroFlowEnabledUseCase(
    private val repository: LocationSyncRepository
) : () -> Observable<ProfileLocation> {

    override fun invoke(): Observable<ProfileLocation> {
        return repository.observeLatest()
            .distinctUntilChanged(EntryComparator())
            .toObservable()
    }

    private class EntryComparator : (ProfileLocation, ProfileLocation) -> Boolean {
        override fun invoke(first: ProfileLocation, second: ProfileLocation): Boolean {
            // Only latitude and longitude are compared, with exact equality, so a change in any
            // other field alone is not emitted.
            return first.latitude == second.latitude &&
                    first.longitude == second.longitude
        }
    }
}
