/*
 * Supplies a Play services LocationCallback built by
 * DriveModeModule.INSTANCE.provideLocationTracker from nine collaborators, LocationSyncUseCase
 * through MaxSpeedProvider. get() resolves the nine providers, first to ninth, and passes the
 * values in that same order to provideInstance, which forwards them to the module and throws
 * NullPointerException if the module returns null. Nothing is cached, so each get() yields
 * whatever the module builds on that call.
 */
package app.di5;

import app.common.DriveModeFeatureProvider;
import app.dashboard.GetCurrentLocationUseCase;
import app.groups6.GroupsWithPlacesLoader;
import app.location.LocationHistoryProcessor;
import location.sync.HardBrakingCheckUseCase;
import location.sync.LocationSyncUseCase;
import location.sync.MaxSpeedProvider;
import location.sync.PhoneUsageAlertUseCase;
import location.sync.SpeedingAlertUseCase;

@SuppressWarnings("all")

public final class LocationClientFactory implements dagger.internal.Factory<com.google.android.gms.location.LocationCallback> {
  /**
   * The ordinal field names map to types only by position: first LocationSyncUseCase, second
   * GroupsWithPlacesLoader, third LocationHistoryProcessor, fourth GetCurrentLocationUseCase,
   * fifth DriveModeFeatureProvider, sixth SpeedingAlertUseCase, seventh HardBrakingCheckUseCase,
   * eighth PhoneUsageAlertUseCase, ninth MaxSpeedProvider.
   */
  private final javax.inject.Provider<LocationSyncUseCase> firstProvider;

  private final javax.inject.Provider<GroupsWithPlacesLoader> secondProvider;

  private final javax.inject.Provider<LocationHistoryProcessor> thirdProvider;

  private final javax.inject.Provider<GetCurrentLocationUseCase> fourthProvider;

  private final javax.inject.Provider<DriveModeFeatureProvider> fifthProvider;

  private final javax.inject.Provider<SpeedingAlertUseCase> sixthProvider;

  private final javax.inject.Provider<HardBrakingCheckUseCase> seventhProvider;

  private final javax.inject.Provider<PhoneUsageAlertUseCase> eighthProvider;

  private final javax.inject.Provider<MaxSpeedProvider> ninthProvider;

  /**
   * Argument order must match the fields; since each provider has a distinct generic type, a swap
   * is caught at compile time.
   */
  public LocationClientFactory(javax.inject.Provider<LocationSyncUseCase> firstProvider,
      javax.inject.Provider<GroupsWithPlacesLoader> secondProvider,
      javax.inject.Provider<LocationHistoryProcessor> thirdProvider,
      javax.inject.Provider<GetCurrentLocationUseCase> fourthProvider,
      javax.inject.Provider<DriveModeFeatureProvider> fifthProvider,
      javax.inject.Provider<SpeedingAlertUseCase> sixthProvider,
      javax.inject.Provider<HardBrakingCheckUseCase> seventhProvider,
      javax.inject.Provider<PhoneUsageAlertUseCase> eighthProvider, javax.inject.Provider<MaxSpeedProvider> ninthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.eighthProvider = eighthProvider;
    this.ninthProvider = ninthProvider;
  }

  public static LocationClientFactory create(javax.inject.Provider<LocationSyncUseCase> firstProvider,
      javax.inject.Provider<GroupsWithPlacesLoader> secondProvider,
      javax.inject.Provider<LocationHistoryProcessor> thirdProvider,
      javax.inject.Provider<GetCurrentLocationUseCase> fourthProvider,
      javax.inject.Provider<DriveModeFeatureProvider> fifthProvider,
      javax.inject.Provider<SpeedingAlertUseCase> sixthProvider,
      javax.inject.Provider<HardBrakingCheckUseCase> seventhProvider,
      javax.inject.Provider<PhoneUsageAlertUseCase> eighthProvider, javax.inject.Provider<MaxSpeedProvider> ninthProvider) {
    return new LocationClientFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider, ninthProvider);
  }

  /**
   * Parameter uploader2 is the LocationSyncUseCase and locationProvider the
   * GetCurrentLocationUseCase; the others are named after their types.
   */
  public static com.google.android.gms.location.LocationCallback provideInstance(LocationSyncUseCase uploader2,
      GroupsWithPlacesLoader groupsLoader, LocationHistoryProcessor historyProcessor,
      GetCurrentLocationUseCase locationProvider,
      DriveModeFeatureProvider driveModeFeatureProvider, SpeedingAlertUseCase speedingAlertUseCase,
      HardBrakingCheckUseCase hardBrakingCheckUseCase,
      PhoneUsageAlertUseCase phoneUsageAlertUseCase, MaxSpeedProvider maxSpeedProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DriveModeModule.INSTANCE.provideLocationTracker(uploader2, groupsLoader, historyProcessor, locationProvider, driveModeFeatureProvider, speedingAlertUseCase, hardBrakingCheckUseCase, phoneUsageAlertUseCase, maxSpeedProvider));
  }

  @Override
  public com.google.android.gms.location.LocationCallback get() {
    // All nine providers are resolved before the module is called, in first-to-ninth order, so an
    // exception from any provider stops construction before provideLocationTracker runs.
    return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get(), eighthProvider.get(), ninthProvider.get());
  }
}
