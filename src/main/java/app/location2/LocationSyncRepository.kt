package app.location2

import app.belrirel.ProfileLocation
import app.belrirel.toSummary
import app.belrirel.withSendState
import app.db.entity.ProfileLocationEntity
import app.location6.LocationRepository
import app.location6.PlaceRepository
import app.network.LocationUploadApi
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

class LocationSyncRepository(
    private val local: LocationRepository,
    private val debugLocal: PlaceRepository,
    private val remote: LocationUploadApi
) {
    private fun loadLocations(): Single<List<ProfileLocation>> {
        return local.getAllLocations()
            .map(LocalLocationListMapper)
    }

    fun observeLocations(): Maybe<ProfileLocation> {
        return local.getLastKnownLocation()
            .map(LocalLocationMapper)
    }

    fun observeDebugLocations(): Maybe<ProfileLocation> {
        return local.getLastLocation()
            .map(LocalRecordMapper)
    }

    fun observeLatest(): Flowable<ProfileLocation> {
        return local.observeLocations()
            .map(LocalSampleMapper)
    }

    private fun markPending(locations: List<ProfileLocation>): Completable {
        val pending = locations.map { it.withSendState(ProfileLocationEntity.ProfileState.PENDING) }
        return local.saveLocations(pending)
    }

    /**
     * Summaries are saved first. If that save fails, the pending copies are never written.
     */
    fun saveLocations(locations: List<ProfileLocation>): Completable {
        val summaries = locations.map(ProfileLocation::toSummary)
        return debugLocal.savePlaces(summaries)
            .andThen(markPending(locations))
    }

    /**
     * The SENT state is written only after the upload succeeds, and only for the last known
     * location. If no location is stored, this completes without writing.
     */
    fun sendBatch(locations: List<ProfileLocation>, batteryCharge: Int): Completable {
        return remote.uploadLocations(locations, batteryCharge)
            .andThen(
                local.getLastKnownLocation().flatMapCompletable { location ->
                    local.saveLocation(location.copy(state = ProfileLocationEntity.ProfileState.SENT))
                }
            )
    }

    /**
     * Uploads everything getAllLocations returns as one batch.
     */
    fun sendPending(batteryCharge: Int): Completable {
        return loadLocations().flatMapCompletable { locations ->
            sendBatch(locations, batteryCharge)
        }
    }

    /**
     * Sending starts only after both saves complete. A failed upload leaves the entries stored as
     * pending.
     */
    fun saveAndSend(locations: List<ProfileLocation>, batteryCharge: Int): Completable {
        return saveLocations(locations).andThen(sendPending(batteryCharge))
    }
}
