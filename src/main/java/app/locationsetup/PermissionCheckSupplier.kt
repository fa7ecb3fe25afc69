/*
 * Exposes the permission state's permissionObservable Boolean stream, unchanged, as a no-argument
 * function for subscribers.
 */
package app.locationsetup

import app.location4.LocationPermissionState as LocationPermissionChecker
import io.reactivex.Observable

class PermissionCheckSupplier(
    private val permissionChecker: LocationPermissionChecker
) : () -> Observable<Boolean> {
    override fun invoke(): Observable<Boolean> = permissionChecker.permissionObservable
}
