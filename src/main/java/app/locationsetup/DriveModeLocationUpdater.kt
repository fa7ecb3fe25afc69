/*
 * Builds a Completable that restarts location tracking unless premium status is pending or
 * location permission is missing. If neither condition blocks it, it loads the settings map and
 * reads the drive-mode flag. It then runs an action that fetches the stored location feature and
 * passes it to syncLocationFeature. The permission check and these updates happen only after the
 * premium flag is emitted to a subscriber.
 */
package app.locationsetup

import app.location4.GeofenceRegistrar
import app.location4.LocationPermissionState
import app.location4.LocationUpdatesManager
import app.profile.data.PremiumRepository
import app.promo6.LocationFeatureStorage
import app.settings.SettingKey
import io.reactivex.Completable
import location.sync.MaxSpeedLoader

class DriveModeLocationUpdater(
    private val profileProgressRepository: PremiumRepository,
    private val permissionChecker: LocationPermissionState,
    private val locationRequestManager: LocationUpdatesManager,
    private val geofencingRequestManager: GeofenceRegistrar,
    private val locationFeatureLocalDataSource: LocationFeatureStorage,
    private val getDriveModeSettings: MaxSpeedLoader
) : () -> Completable {

    override fun invoke() = profileProgressRepository.isPremiumPending()
            .flatMapCompletable {
                // A true premium-pending flag or a missing permission completes at once, without
                // loading settings.
                if (it || !permissionChecker.hasLocationPermission()) {
                    Completable.complete()
                } else {
                    getDriveModeSettings()
                            .map(::extractDriveMode)
                            .flatMapCompletable(::updateLocationForDriveMode)
                }
            }

    private fun updateLocationForDriveMode(isDriveModeEnabled: Boolean) =
            Completable.fromAction {
                // fromAction defers the side effects until subscription and turns any exception
                // they throw into an error of the Completable.
                syncLocationFeature(isDriveModeEnabled)
            }

    /**
     * A missing key gives null, and the cast then throws, as it does for a non-Boolean value. The
     * error travels through map to the returned Completable.
     */
    private fun extractDriveMode(it: Map<SettingKey, Any>) = it[SettingKey.DRIVE_MODE] as Boolean

    // Location updates are only requested when drive mode is off; geofencing is always restarted.
    private fun syncLocationFeature(isDriveModeEnabled: Boolean) {
        val feature = locationFeatureLocalDataSource.getLocationFeature()
        if (!isDriveModeEnabled) {
            locationRequestManager.requestUpdates(feature)
        }
        geofencingRequestManager.startMonitoring()
    }
}
