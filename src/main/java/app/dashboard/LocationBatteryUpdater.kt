/*
 * Reads the battery level and passes it to sendPending on the location repository; an error
 * reading the level skips the send and fails the result.
 */
package app.dashboard

import app.location2.LocationSyncRepository
import app.promo6.BatteryLevelProvider
import io.reactivex.Completable

class LocationBatteryUpdater(
    private val locationRepository: LocationSyncRepository,
    private val batteryRepository: BatteryLevelProvider
) : () -> Completable {

    override fun invoke() =
        batteryRepository.observeBatteryLevel()
            .flatMapCompletable { locationRepository.sendPending(it) }
}
