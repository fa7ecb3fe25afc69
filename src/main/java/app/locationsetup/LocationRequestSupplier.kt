/*
 * Returns the update manager's stopUpdates Completable, so subscribing to it stops location
 * updates.
 */
package app.locationsetup

import app.location4.LocationUpdatesManager
import io.reactivex.Completable

class LocationRequestSupplier(
    private val locationRequestManager: LocationUpdatesManager
) : () -> Completable {
    override fun invoke(): Completable = locationRequestManager.stopUpdates()
}
