/*
 * Builds the LocationPermissionController from an ActivityHost and a LocationPermissionState via
 * PlacesModule.provideLocationPermissionController. On every call, get() asks the ActivityHost
 * provider first and the state provider second. Each controller is therefore built from whatever
 * host that provider returns at that moment.
 */
package app.di.module;

import app.activity.ActivityHost;
import app.location4.LocationPermissionController;
import app.location4.LocationPermissionState;

public final class PreferenceRepositoryFactory implements dagger.internal.Factory<LocationPermissionController> {
  /**
   * Supplies the ActivityHost, the first module argument.
   */
  private final javax.inject.Provider<ActivityHost> configProvider;

  /**
   * Supplies the LocationPermissionState, the second module argument.
   */
  private final javax.inject.Provider<LocationPermissionState> prefsProvider;

  public PreferenceRepositoryFactory(javax.inject.Provider<ActivityHost> configProvider,
      javax.inject.Provider<LocationPermissionState> prefsProvider) {
    this.configProvider = configProvider;
    this.prefsProvider = prefsProvider;
  }

  public static PreferenceRepositoryFactory create(javax.inject.Provider<ActivityHost> configProvider,
      javax.inject.Provider<LocationPermissionState> prefsProvider) {
    return new PreferenceRepositoryFactory(configProvider, prefsProvider);
  }

  public static LocationPermissionController providePreferenceRepository(ActivityHost config,
      LocationPermissionState prefs) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PlacesModule.INSTANCE.provideLocationPermissionController(config, prefs));
  }

  @Override
  public LocationPermissionController get() {
    return providePreferenceRepository(configProvider.get(), prefsProvider.get());
  }
}
