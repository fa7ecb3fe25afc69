/*
 * On subscription, decides whether a location prompt should show for a screen. It returns false
 * when isEnabled() is false or permission is already granted.
 */
package app.locationsetup

import app.analytics4.ScreenName
import app.location4.LocationPermissionState
import app.util.isEnabled
import io.reactivex.Single

class PlacementPromptChecker(
    private val permissionChecker: LocationPermissionState
) : (ScreenName?) -> Single<Boolean> {

    override fun invoke(placement: ScreenName?) = Single.fromCallable {
        if (!isEnabled() || permissionChecker.hasLocationPermission()) {
            false
        } else {
            // A null placement always yields true; otherwise the result is true when
            // markPlacementSeen returns false.
            placement == null || !permissionChecker.markPlacementSeen(placement)
        }
    }
}
