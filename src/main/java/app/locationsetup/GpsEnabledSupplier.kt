/*
 * Adapts the location settings checker into a no-argument function returning its observeLocation
 * Completable.
 */
package app.locationsetup

import app.location4.LocationSettingsChecker
import io.reactivex.Completable

class GpsEnabledSupplier(
    private val statusChecker: LocationSettingsChecker
) : () -> Completable {
    override fun invoke(): Completable = statusChecker.observeLocation()
}
