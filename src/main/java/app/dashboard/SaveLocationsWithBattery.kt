/*
 * Saves and sends a batch of profile locations together with the current battery level. The level
 * is read first, pushed to the user profile, and then handed to saveAndSend as the battery charge.
 */
package app.dashboard

import app.belrirel.ProfileLocation
import app.location2.LocationSyncRepository
import app.profile.data.UserProfileRepository
import app.promo6.BatteryLevelProvider
import io.reactivex.Completable

class SaveLocationsWithBattery(
    private val batteryRepository: BatteryLevelProvider,
    private val profileLocationRepository: LocationSyncRepository,
    private val profileRepository: UserProfileRepository
) : (List<ProfileLocation>) -> Completable {

    /**
     * A failed profile battery update is swallowed by onErrorComplete, so the locations are still
     * saved with the level read; only an error reading the level or in saveAndSend fails the
     * result.
     */
    override fun invoke(locations: List<ProfileLocation>) =
        batteryRepository.observeBatteryLevel()
            .flatMap { batteryLevel ->
                profileRepository.updateBatteryLevel(batteryLevel)
                    .onErrorComplete()
                    .toSingleDefault(batteryLevel)
            }
            .flatMapCompletable {
                profileLocationRepository.saveAndSend(locations, batteryCharge = it)
            }
}
