/*
 * Wires drive mode by hand: each provider constructs one implementation from its parameters and
 * returns it as the declared type. Several outputs are inputs to others. The status trigger and
 * dispatcher feed provideDriveModeController, and the TrackedTime store feeds
 * provideLocationRepository, so those must be built first. Nothing is cached, and every call
 * constructs a new object.
 */
package app.di5

import android.content.BroadcastReceiver
import android.content.Context
import app.common.DriveModeFeatureProvider
import app.dashboard.GetCurrentLocationUseCase
import app.drivemode3.DriveModeController
import app.drivemode3.PurchaseCompletable
import app.drivemode4.TrackedTime
import app.drivemode4.TrackedTimeStore
import app.driveinfo.analytics.DriveInfoAnalyticsTracker
import app.groups6.GroupsWithPlacesLoader
import app.location.LocationHistoryProcessor
import app.locationsetup.DriveModeLocationUpdater
import app.locationsetup.LocationRequestSupplier
import app.playback.PlaybackProgress
import app.progress.ProgressView
import app.tracking.DriveModeHolder
import app.tracking.DriveModeReceiver
import app.tracking.LocationTracker
import com.dradario.familytracker.location.drivemode.DriveModeStopper
import com.google.android.gms.location.LocationCallback
import analytics.Analyst
import location.sync.EnableFeatureUseCase
import location.sync.HardBrakingCheckUseCase
import location.sync.LocationSyncUseCase
import location.sync.MaxSpeedLoader
import location.sync.MaxSpeedProvider
import location.sync.PhoneUsageAlertUseCase
import location.sync.SpeedingAlertUseCase

object DriveModeModule {

    /**
     * Returns DriveModeStopper typed as PurchaseCompletable. Its trigger and dispatcher come from
     * provideDriveModeStatusTrigger and provideDriveModeDispatcher, and arguments keep the
     * stopper's constructor order.
     */
    fun provideDriveModeController(
        context: Context,
        stopLocationUpdates: LocationRequestSupplier,
        updateDriveModeStatus: EnableFeatureUseCase,
        stopDriveModeDispatcher: DriveModeController,
        statusTrigger: ProgressView
    ): PurchaseCompletable =
        DriveModeStopper(
            context,
            stopLocationUpdates,
            updateDriveModeStatus,
            stopDriveModeDispatcher,
            statusTrigger
        )

    /**
     * Returns LocationTracker as a Play services LocationCallback so it can receive location
     * updates. Its nine collaborators cover syncing, places, mapping, freshest location, the
     * feature flag, and the speeding, braking and phone-usage checks.
     */
    fun provideLocationTracker(
        sendLocations: LocationSyncUseCase,
        getPlaces: GroupsWithPlacesLoader,
        locationMapper: LocationHistoryProcessor,
        getTheFreshestLocation: GetCurrentLocationUseCase,
        getDriveModeFeature: DriveModeFeatureProvider,
        checkOnHighSpeeding: SpeedingAlertUseCase,
        checkOnHardBreaking: HardBrakingCheckUseCase,
        checkOnPhoneUsage: PhoneUsageAlertUseCase,
        getMaxSpeedNonLocalized: MaxSpeedProvider
    ): LocationCallback = LocationTracker(
        sendLocations,
        getPlaces,
        locationMapper,
        getTheFreshestLocation,
        getDriveModeFeature,
        checkOnHighSpeeding,
        checkOnHardBreaking,
        checkOnPhoneUsage,
        getMaxSpeedNonLocalized
    )

    /**
     * Wraps the settings loader in a DriveModeHolder, exposed as the ProgressView that
     * provideDriveModeController expects.
     */
    fun provideDriveModeStatusTrigger(
        getDriveModeSettings: MaxSpeedLoader,
    ): ProgressView = DriveModeHolder(getDriveModeSettings)

    /**
     * Takes the same EnableFeatureUseCase type as provideDriveModeController; whether both share
     * one instance is up to the caller.
     */
    fun provideDriveModeDispatcher(
        updateDriveModeStatus: EnableFeatureUseCase,
        startLocationUpdates: DriveModeLocationUpdater
    ): DriveModeController = DriveModeController(
        updateDriveModeStatus,
        startLocationUpdates
    )

    /**
     * Has no dependencies and is exposed only as a BroadcastReceiver.
     */
    fun provideDriveModeReceiver(): BroadcastReceiver = DriveModeReceiver()

    /**
     * Hands the shared Analyst to the drive-info tracker.
     */
    fun provideAnalyticsTracker(
        analyst: Analyst
    ): DriveInfoAnalyticsTracker = DriveInfoAnalyticsTracker(analyst)

    /**
     * Each call yields a separate store, so repositories sharing state must be given the same
     * instance.
     */
    fun provideLocalDataSource(): TrackedTime = TrackedTimeStore()

    /**
     * The repository wraps whichever TrackedTime it is passed.
     */
    fun provideLocationRepository(
        dataSource: TrackedTime
    ): PlaybackProgress = PlaybackProgress(dataSource)
}
