/*
 * Stops location updates first and geofence monitoring second. fromCallable defers stopMonitoring
 * until stopUpdates completes, and an error from stopUpdates skips it entirely.
 */
package app.locationsetup

import app.location4.GeofenceRegistrar
import app.location4.LocationUpdatesManager
import io.reactivex.Completable

class LocationShutdown(
    private val locationRequestManager: LocationUpdatesManager,
    private val geofencingRequestManager: GeofenceRegistrar
) : () -> Completable {

    private fun stopLocationAndGeofencing() {
        geofencingRequestManager.stopMonitoring()
    }

    override fun invoke(): Completable {
        return locationRequestManager.stopUpdates()
            .andThen(Completable.fromCallable { stopLocationAndGeofencing() })
    }
}
