/*
 * Saves each new batch of locations, then decides whether to upload it. Two locations from the
 * repository are compared, and the batch is sent only when they are at least the drive-mode buffer
 * interval apart. Before sending, the current battery level is read and pushed to the profile, and
 * the batch is sent along with that level. If either location source is empty, nothing is sent.
 */
package location.sync

import app.promo6.BatteryLevelProvider
import app.belrirel.ProfileLocation
import app.location2.LocationSyncRepository
import app.profile.data.UserProfileRepository
import com.dradario.familytracker.util.promo.feature.DriveModeFeature
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

class LocationSyncUseCase(
    private val batteryRepository: BatteryLevelProvider,
    private val locationRepository: LocationSyncRepository,
    private val profileRepository: UserProfileRepository
) : (List<ProfileLocation>, DriveModeFeature) -> Completable {

    /**
     * Swallows a failed profile update and still emits the level. A failure reading the battery
     * level does propagate.
     */
    private fun updateBatteryLevel(): Single<Int> =
        batteryRepository.observeBatteryLevel().flatMap {
            profileRepository.updateBatteryLevel(it).onErrorComplete().toSingleDefault(it)
        }

    /**
     * Maybe.zip completes empty when either source is empty, so no decision is made and nothing is
     * sent.
     */
    private fun buildSendDecision(
        locations: List<ProfileLocation>,
        feature: DriveModeFeature
    ): Maybe<List<ProfileLocation>> =
        Maybe.zip(
            locationRepository.observeLocations(),
            locationRepository.observeDebugLocations(),
            TimeGapZipper(feature)
        ).flatMap(PendingLocationsMapper(locations))

    /**
     * Saving comes first, so the decision reads the repository after this batch is stored.
     */
    override fun invoke(
        locations: List<ProfileLocation>,
        feature: DriveModeFeature
    ): Completable =
        locationRepository
            .saveLocations(locations)
            .andThen(buildSendDecision(locations, feature))
            .flatMapCompletable(BatchSendMapper())

    private inner class BatchSendMapper : (List<ProfileLocation>) -> CompletableSource {

        override fun invoke(toSend: List<ProfileLocation>): CompletableSource =
            updateBatteryLevel().flatMapCompletable(BatchUploadAction(toSend))

        private inner class BatchUploadAction(
            private val toSend: List<ProfileLocation>
        ) : (Int) -> CompletableSource {

            override fun invoke(it: Int): CompletableSource {
                // The battery level from updateBatteryLevel travels with the batch.
                return locationRepository.sendBatch(toSend, it)
            }
        }
    }

    private class PendingLocationsMapper(
        private val locations: List<ProfileLocation>
    ) : (Boolean) -> MaybeSource<out List<ProfileLocation>> {

        override fun invoke(isNeedToSend: Boolean): MaybeSource<out List<ProfileLocation>> =
            Maybe.fromCallable<List<ProfileLocation>> { locations.pendingOrNull(isNeedToSend) }

        /**
         * Returning null makes Maybe.fromCallable complete empty, so flatMapCompletable finishes
         * without uploading.
         */
        private fun List<ProfileLocation>.pendingOrNull(isNeedToSend: Boolean): List<ProfileLocation>? =
            if (!isNeedToSend) null
            else this
    }

    // True when the two locations are at least the feature's buffer interval apart.
    private class TimeGapZipper(
        private val feature: DriveModeFeature
    ) : BiFunction<ProfileLocation, ProfileLocation, Boolean> {

        /**
         * Math.abs makes the order of the two locations irrelevant. With bufferInterval 60, a 59 s
         * gap gives false and a 60 s gap gives true.
         */
        override fun apply(t: ProfileLocation, u: ProfileLocation): Boolean =
            Math.abs(t.date.time - u.date.time) >=
                TimeUnit.SECONDS.toMillis(feature.bufferInterval.toLong())
    }
}
