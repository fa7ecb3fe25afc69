/*
 * Exposes the fused provider's last known location as a Single of Location2, starting a new
 * lastLocation task on each subscription and copying latitude and longitude across.
 */
package app.places2

import android.annotation.SuppressLint
import android.location.Location
import app.geo.Location2
import app.location4.LocationProvider
import com.google.android.gms.location.FusedLocationProviderClient
import io.reactivex.Single
import io.reactivex.SingleEmitter

class LastLocationProvider(
    private val locationClient: FusedLocationProviderClient
) : LocationProvider {

    override val location: Single<Location2> get() = Single
        .create(::subscribeLastLocation)
        .map(LocationToLatLng)

    /**
     * No permission check happens here; a failed task, or an exception thrown inside
     * Single.create, reaches subscribers as an error.
     */
    @SuppressLint("MissingPermission")
    private fun subscribeLastLocation(emitter: SingleEmitter<Location>) {
        EmitterTaskListener.attach(emitter, locationClient.lastLocation)
    }

    private companion object {
        val LocationToLatLng: (Location) -> Location2 = { Location2(it.latitude, it.longitude) }
    }
}
