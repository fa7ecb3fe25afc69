/*
 * Forwards a permission result to emitPermissionResult. The call is deferred inside a Completable,
 * so nothing is emitted until it is subscribed. invoke and setPermissionGranted behave
 * identically.
 */
package app.locationsetup

import app.location4.LocationPermissionState as LocationPermissionChecker
import io.reactivex.Completable

class LocationPermissionSetter(private val permissionChecker: LocationPermissionChecker) : (Boolean) -> Completable {

    private fun applyPermission(permissionGranted: Boolean) = permissionChecker.emitPermissionResult(permissionGranted)

    fun setPermissionGranted(permissionGranted: Boolean): Completable {
        return Completable.fromAction { applyPermission(permissionGranted) }
    }

    override fun invoke(permissionGranted: Boolean): Completable = setPermissionGranted(permissionGranted)
}
