/*
 * Turns a list of ProfileLocation readings plus a battery level into one LocationRequest2 batch
 * and uploads it through LocationHistoryApi. The upload is the Completable returned by
 * reportLocation.
 */
package app.network

import app.belrirel.ProfileLocation
import app.geocoding.Coordinate
import app.geocoding.LocationRequest as LocationRequest2
import io.reactivex.Completable
import location.api.LocationHistoryApi
import java.util.Locale

class LocationRepositoryImpl(private val api: LocationHistoryApi) : LocationUploadApi {

    override fun uploadLocations(locations: List<ProfileLocation>,
                                 batteryCharge: Int): Completable {
        return api.reportLocation(locations.toLocationBatch(batteryCharge))
    }

    /**
     * Builds one Coordinate per reading, in list order. An empty list still produces a request,
     * with an empty coordinate list and the battery value.
     */
    private fun List<ProfileLocation>.toLocationBatch(battery: Int) =
            LocationRequest2(
                    battery,
                    map {
                        Coordinate(
                                latitude = it.latitude,
                                longitude = it.longitude,
                                timestamp = it.date.time,
                                state = it.state.label.lowercase(Locale.US),
                                placeId = it.placeId,
                                accuracy = it.accuracy,
                                speed = it.speed,
                                driveMode = it.driveMode,
                                hardBreaking = it.hardBreaking,
                                highSpeeding = it.highSpeeding,
                                phoneUsage = it.phoneUsage
                        )
                    }
            )
}
