package app.locationsetup;

import app.location4.GeofenceRegistrar;
import app.location4.LocationPermissionController;
import app.location4.LocationUpdatesManager;
import app.profile.data.PremiumRepository;
import location.sync.MaxSpeedLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new LocationFeatureHandler from its providers.
 */
public final class LocationFeatureHandlerFactory implements Factory<LocationFeatureHandler> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<LocationPermissionController> locationPermissionControllerProvider;

  private final Provider<LocationUpdatesManager> locationUpdatesManagerProvider;

  private final Provider<GeofenceRegistrar> geofenceRegistrarProvider;

  private final Provider<MaxSpeedLoader> maxSpeedLoaderProvider;

  public LocationFeatureHandlerFactory(Provider<PremiumRepository> premiumRepositoryProvider, Provider<LocationPermissionController> locationPermissionControllerProvider, Provider<LocationUpdatesManager> locationUpdatesManagerProvider, Provider<GeofenceRegistrar> geofenceRegistrarProvider, Provider<MaxSpeedLoader> maxSpeedLoaderProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.locationPermissionControllerProvider = locationPermissionControllerProvider;
    this.locationUpdatesManagerProvider = locationUpdatesManagerProvider;
    this.geofenceRegistrarProvider = geofenceRegistrarProvider;
    this.maxSpeedLoaderProvider = maxSpeedLoaderProvider;
  }

  public static LocationFeatureHandlerFactory create(Provider<PremiumRepository> premiumRepositoryProvider, Provider<LocationPermissionController> locationPermissionControllerProvider, Provider<LocationUpdatesManager> locationUpdatesManagerProvider, Provider<GeofenceRegistrar> geofenceRegistrarProvider, Provider<MaxSpeedLoader> maxSpeedLoaderProvider) {
    return new LocationFeatureHandlerFactory(premiumRepositoryProvider, locationPermissionControllerProvider, locationUpdatesManagerProvider, geofenceRegistrarProvider, maxSpeedLoaderProvider);
  }

  public static LocationFeatureHandler newInstance(PremiumRepository premiumRepository, LocationPermissionController locationPermissionController, LocationUpdatesManager locationUpdatesManager, GeofenceRegistrar geofenceRegistrar, MaxSpeedLoader maxSpeedLoader) {
    return new LocationFeatureHandler(premiumRepository, locationPermissionController, locationUpdatesManager, geofenceRegistrar, maxSpeedLoader);
  }

  @Override
  public LocationFeatureHandler get() {
    return newInstance(premiumRepositoryProvider.get(), locationPermissionControllerProvider.get(), locationUpdatesManagerProvider.get(), geofenceRegistrarProvider.get(), maxSpeedLoaderProvider.get());
  }
}
