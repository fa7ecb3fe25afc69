package app.network

import app.belrirel.ProfileLocation
import io.reactivex.Completable

/**
 * A simple API to upload location data.
 */
interface LocationUploadApi {

    /**
     * Uploads location information for the current device.
     */
    fun uploadLocations(locations: List<ProfileLocation>, batteryCharge: Int): Completable
}
