package app.tracking

import android.location.Location
import app.belrirel.ProfileLocation
import app.common.DriveModeFeatureProvider
import app.dashboard.GetCurrentLocationUseCase
import app.gps.GpsLocation
import app.groups6.GroupsWithPlacesLoader
import app.location.LocationHistoryProcessor
import com.dradario.familytracker.util.promo.feature.DriveModeFeature
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import location.sync.HardBrakingCheckUseCase
import location.sync.LocationSyncUseCase
import location.sync.MaxSpeedProvider
import location.sync.PhoneUsageAlertUseCase
import location.sync.SpeedingAlertUseCase
import java.util.Date

/**
 * The callback that drive mode's location updates arrive at (LocationRequestFactory registers it,
 * LocationCleanup removes it). Each batch of fixes becomes history points (stops within the
 * feature's smallest displacement, places of the active group), the newest fix is checked for
 * speeding, hard braking and phone use, and the points are saved and sent with LocationSyncUseCase.
 * Batches are handled one after another, so each one is compared with the location the previous
 * one stored.
 */
class LocationTracker(
    private val sendLocations: LocationSyncUseCase,
    private val getPlaces: GroupsWithPlacesLoader,
    private val locationMapper: LocationHistoryProcessor,
    private val getTheFreshestLocation: GetCurrentLocationUseCase,
    private val getDriveModeFeature: DriveModeFeatureProvider,
    private val checkOnHighSpeeding: SpeedingAlertUseCase,
    private val checkOnHardBreaking: HardBrakingCheckUseCase,
    private val checkOnPhoneUsage: PhoneUsageAlertUseCase,
    private val getMaxSpeedNonLocalized: MaxSpeedProvider
) : LocationCallback() {

    private val batches = PublishRelay.create<List<Location>>()

    private var subscription: Disposable? = null

    override fun onLocationResult(result: LocationResult) {
        val locations = result.locations
        if (locations.isEmpty()) return
        if (subscription == null) {
            // A failed batch is dropped; the next one is still handled.
            subscription = batches
                .concatMapCompletable { track(it).onErrorComplete() }
                .subscribe()
        }
        batches.accept(locations)
    }

    private fun track(locations: List<Location>): Completable =
        getDriveModeFeature().flatMapCompletable { feature ->
            Singles.zip(
                // Without a stored location the history starts with the first fix of the batch.
                getTheFreshestLocation().toSingle(ProfileLocation(Date(NO_TIME))),
                getPlaces().onErrorReturnItem(emptyList()),
                getMaxSpeedNonLocalized()
            ).flatMapCompletable { (previous, places, maxSpeed) ->
                val history = locationMapper.buildStopHistory(
                    previousSentLocation = previous,
                    locations = locations.map(::toGpsLocation),
                    places = places,
                    displacementRadius = feature.smallestDisplacement.toFloat()
                )
                if (history.isEmpty()) {
                    Completable.complete()
                } else {
                    checkAlerts(locations.last(), previous, feature)
                        .map { alerts -> markDriveMode(history, alerts, maxSpeed) }
                        .flatMapCompletable { sendLocations(it, feature) }
                }
            }
        }

    /**
     * Speeding, hard braking and phone use for the newest fix, in that order. Hard braking needs
     * the stored location before this batch, so without one it is false.
     */
    private fun checkAlerts(
        current: Location,
        previous: ProfileLocation,
        feature: DriveModeFeature
    ): Single<Alerts> {
        val hardBraking = if (previous.date.time == NO_TIME) {
            Single.just(false)
        } else {
            checkOnHardBreaking(current, previous, feature)
        }
        return Singles.zip(
            checkOnHighSpeeding(current, feature),
            hardBraking,
            checkOnPhoneUsage(current, feature)
        ) { speeding, braking, phoneUsage -> Alerts(speeding, braking, phoneUsage) }
    }

    // Every point of the batch is a drive-mode point; the alerts belong to the newest one.
    private fun markDriveMode(
        history: List<ProfileLocation>,
        alerts: Alerts,
        maxSpeed: Float
    ): List<ProfileLocation> =
        history.mapIndexed { index, location ->
            if (index == history.lastIndex) {
                location.copy(
                    driveMode = true,
                    highSpeeding = alerts.speeding,
                    hardBreaking = alerts.hardBraking,
                    phoneUsage = alerts.phoneUsage,
                    maxSpeed = maxSpeed
                )
            } else {
                location.copy(driveMode = true, maxSpeed = maxSpeed)
            }
        }

    private class Alerts(val speeding: Boolean, val hardBraking: Boolean, val phoneUsage: Boolean)

    internal companion object {
        // ProfileLocation's marks for "no timestamp" and "no battery level".
        const val NO_TIME = -1L
        const val NO_BATTERY_LEVEL = -1

        fun toGpsLocation(location: Location): GpsLocation =
            GpsLocation(
                time = location.time,
                latitude = location.latitude,
                longitude = location.longitude,
                speed = location.speed,
                accuracy = location.accuracy,
                altitude = location.altitude,
                bearing = location.bearing,
                provider = location.provider,
                batteryLevel = NO_BATTERY_LEVEL,
                activityType = null,
                isMock = location.isFromMockProvider
            )
    }
}
