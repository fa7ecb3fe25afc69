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

public final class LocationClientFactory implements k70.c_2<com.google.android.gms.location.l_2> {
  /**
   * Fields are numbered in the order provideInstance takes its arguments; keep those positions
   * aligned when adding or removing a dependency.
   */
  private final l70.a_2<LocationSyncUseCase> firstProvider;

  private final l70.a_2<GroupsWithPlacesLoader> secondProvider;

  private final l70.a_2<LocationHistoryProcessor> thirdProvider;

  private final l70.a_2<GetCurrentLocationUseCase> fourthProvider;

  private final l70.a_2<DriveModeFeatureProvider> fifthProvider;

  private final l70.a_2<SpeedingAlertUseCase> sixthProvider;

  private final l70.a_2<HardBrakingCheckUseCase> seventhProvider;

  private final l70.a_2<PhoneUsageAlertUseCase> eighthProvider;

  private final l70.a_2<MaxSpeedProvider> ninthProvider;

  /**
   * Only stores references; no provider is resolved until get() is called.
   */
  public LocationClientFactory(l70.a_2<LocationSyncUseCase> firstProvider,
      l70.a_2<GroupsWithPlacesLoader> secondProvider,
      l70.a_2<LocationHistoryProcessor> thirdProvider,
      l70.a_2<GetCurrentLocationUseCase> fourthProvider,
      l70.a_2<DriveModeFeatureProvider> fifthProvider,
      l70.a_2<SpeedingAlertUseCase> sixthProvider,
      l70.a_2<HardBrakingCheckUseCase> seventhProvider,
      l70.a_2<PhoneUsageAlertUseCase> eighthProvider, l70.a_2<MaxSpeedProvider> ninthProvider) {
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

  /**
   * Same as the constructor, with the same nine arguments in the same order.
   */
  public static LocationClientFactory create(l70.a_2<LocationSyncUseCase> firstProvider,
      l70.a_2<GroupsWithPlacesLoader> secondProvider,
      l70.a_2<LocationHistoryProcessor> thirdProvider,
      l70.a_2<GetCurrentLocationUseCase> fourthProvider,
      l70.a_2<DriveModeFeatureProvider> fifthProvider,
      l70.a_2<SpeedingAlertUseCase> sixthProvider,
      l70.a_2<HardBrakingCheckUseCase> seventhProvider,
      l70.a_2<PhoneUsageAlertUseCase> eighthProvider, l70.a_2<MaxSpeedProvider> ninthProvider) {
    return new LocationClientFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider, ninthProvider);
  }

  /**
   * Passes all nine dependencies straight to DriveModeModule.provideLocationTracker in this order;
   * the parameter list and that call must change together.
   */
  public static com.google.android.gms.location.l_2 provideInstance(LocationSyncUseCase uploader2,
      GroupsWithPlacesLoader groupsLoader, LocationHistoryProcessor historyProcessor,
      GetCurrentLocationUseCase locationProvider,
      DriveModeFeatureProvider driveModeFeatureProvider, SpeedingAlertUseCase speedingAlertUseCase,
      HardBrakingCheckUseCase hardBrakingCheckUseCase,
      PhoneUsageAlertUseCase phoneUsageAlertUseCase, MaxSpeedProvider maxSpeedProvider) {
    return k70.f_2.e(DriveModeModule.INSTANCE.provideLocationTracker(uploader2, groupsLoader, historyProcessor, locationProvider, driveModeFeatureProvider, speedingAlertUseCase, hardBrakingCheckUseCase, phoneUsageAlertUseCase, maxSpeedProvider));
  }

  @Override
  public com.google.android.gms.location.l_2 get() {
    // Resolves every provider from first to ninth on each call, so the order of side effects in
    // those providers follows this list.
    return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get(), eighthProvider.get(), ninthProvider.get());
  }
}
