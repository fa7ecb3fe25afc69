/*
 * Exposes the permission controller's statusChanges stream of PermissionAnswer values,
 * untransformed, as a no-argument function.
 */
package app.locationsetup

import app.location4.LocationPermissionController
import io.reactivex.Observable
import permission.analytics.PermissionAnswer

class LocationPermissionStatusSupplier(
    private val locationPermissionHandler: LocationPermissionController
) : () -> Observable<PermissionAnswer> {
    override fun invoke(): Observable<PermissionAnswer> = locationPermissionHandler.statusChanges
}
