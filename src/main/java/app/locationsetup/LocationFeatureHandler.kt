/*
 * Turns a location feature request into a Completable that starts location work unless
 * isPremiumPending says to skip it. When that check yields true the result completes at once.
 * Otherwise the drive mode setting is loaded and permission is requested. Inside the
 * requestPermission callback, updates are requested only when drive mode is off, and geofence
 * monitoring starts in either case. Nothing runs until the returned Completable is subscribed.
 */
package app.locationsetup

import app.location4.GeofenceRegistrar
import app.location4.LocationPermissionController
import app.location4.LocationUpdatesManager
import app.profile.data.PremiumRepository
import com.dradario.familytracker.util.promo.feature.LocationFeature
import io.reactivex.Completable
import location.sync.MaxSpeedLoader
import app.settings.SettingKey

class LocationFeatureHandler(
        private val profileProgressRepository: PremiumRepository,
        private val locationPermissionHandler: LocationPermissionController,
        private val locationRequestManager: LocationUpdatesManager,
        private val geofencingRequestManager: GeofenceRegistrar,
        private val driveModeSettings: MaxSpeedLoader
) : (LocationFeature) -> Completable {
    private fun runLocationAction(isDriveModeEnabled: Boolean, locationFeature: LocationFeature) {
        locationPermissionHandler.requestPermission {
            // With drive mode on, no updates are requested here, so only geofence monitoring
            // starts.
            if (!isDriveModeEnabled) {
                locationRequestManager.requestUpdates(locationFeature)
            }
            geofencingRequestManager.startMonitoring()
        }
    }

    private fun createLocationCompletable(isDriveModeEnabled: Boolean, locationFeature: LocationFeature): Completable =
            Completable.fromAction { runLocationAction(isDriveModeEnabled, locationFeature) }

    override fun invoke(locationFeature: LocationFeature): Completable {
        return profileProgressRepository.isPremiumPending()
                .flatMapCompletable { shouldHideLocation ->
                    when (shouldHideLocation) {
                        true -> Completable.complete()
                        false -> driveModeSettings.invoke()
                                .map { it[SettingKey.DRIVE_MODE] as Boolean }
                                .flatMapCompletable { createLocationCompletable(it, locationFeature) }
                    }
                }
    }
}
