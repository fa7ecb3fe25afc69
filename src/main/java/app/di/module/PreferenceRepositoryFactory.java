package app.di.module;

import app.activity.ActivityHost;
import app.location4.LocationPermissionController;
import app.location4.LocationPermissionState;

/**
 * Builds the LocationPermissionController from the activity host and the stored permission state
 * through PlacesModule.provideLocationMonitor.
 */
public final class PreferenceRepositoryFactory implements k70.c_2<LocationPermissionController> {
  private final l70.a_2<ActivityHost> configProvider;

  private final l70.a_2<LocationPermissionState> prefsProvider;

  public PreferenceRepositoryFactory(l70.a_2<ActivityHost> configProvider,
      l70.a_2<LocationPermissionState> prefsProvider) {
    this.configProvider = configProvider;
    this.prefsProvider = prefsProvider;
  }

  public static PreferenceRepositoryFactory create(l70.a_2<ActivityHost> configProvider,
      l70.a_2<LocationPermissionState> prefsProvider) {
    return new PreferenceRepositoryFactory(configProvider, prefsProvider);
  }

  public static LocationPermissionController providePreferenceRepository(ActivityHost config,
      LocationPermissionState prefs) {
    return k70.f_2.e(
        PlacesModule.INSTANCE.provideLocationMonitor(config, prefs));
  }

  @Override
  public LocationPermissionController get() {
    // Both providers are resolved on every call, so each controller gets whatever the providers
    // hand out at that moment.
    return providePreferenceRepository(configProvider.get(), prefsProvider.get());
  }
}
