/*
 * Exposes the permission controller's permissionResults stream of Unit signals, unchanged, as a
 * no-argument function.
 */
package app.locationsetup

import app.location4.LocationPermissionController
import io.reactivex.Observable

class LocationPermissionSupplier(
    private val locationPermissionHandler: LocationPermissionController
) : () -> Observable<Unit> {
    override fun invoke(): Observable<Unit> = locationPermissionHandler.permissionResults
}
