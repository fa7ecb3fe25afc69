/*
 * Passes its permission setter, requester, result supplier, state checker and analytics straight
 * to LocationPermissionPresenter. On top of that it only keeps a ScreenRouting router as a private
 * property. Its empty body adds no behavior, so all permission logic comes from the superclass.
 */
package app.permission2

import app.flow.ScreenRouting
import app.location.permission.LocationPermissionPresenter
import app.location3.LocationAnalytics
import app.location4.LocationPermissionState
import app.locationsetup.LocationPermissionRequester
import app.locationsetup.LocationPermissionSetter
import app.locationsetup.LocationPermissionSupplier

class LocationPermissionViewModel(
    markAsGranted: LocationPermissionSetter,
    requestSystemPermission: LocationPermissionRequester,
    observeLocationPermissionResult: LocationPermissionSupplier,
    locationPermissionChecker: LocationPermissionState,
    analytics: LocationAnalytics,
    private val router: ScreenRouting,
) : LocationPermissionPresenter(
    markAsGranted,
    requestSystemPermission,
    observeLocationPermissionResult,
    locationPermissionChecker,
    analytics,
) {

}
