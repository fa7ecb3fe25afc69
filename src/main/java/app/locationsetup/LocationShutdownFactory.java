package app.locationsetup;

import app.location4.GeofenceRegistrar;
import app.location4.LocationUpdatesManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new LocationShutdown from its providers.
 */
public final class LocationShutdownFactory implements Factory<LocationShutdown> {
  private final Provider<LocationUpdatesManager> locationUpdatesManagerProvider;

  private final Provider<GeofenceRegistrar> geofenceRegistrarProvider;

  public LocationShutdownFactory(Provider<LocationUpdatesManager> locationUpdatesManagerProvider, Provider<GeofenceRegistrar> geofenceRegistrarProvider) {
    this.locationUpdatesManagerProvider = locationUpdatesManagerProvider;
    this.geofenceRegistrarProvider = geofenceRegistrarProvider;
  }

  public static LocationShutdownFactory create(Provider<LocationUpdatesManager> locationUpdatesManagerProvider, Provider<GeofenceRegistrar> geofenceRegistrarProvider) {
    return new LocationShutdownFactory(locationUpdatesManagerProvider, geofenceRegistrarProvider);
  }

  public static LocationShutdown newInstance(LocationUpdatesManager locationUpdatesManager, GeofenceRegistrar geofenceRegistrar) {
    return new LocationShutdown(locationUpdatesManager, geofenceRegistrar);
  }

  @Override
  public LocationShutdown get() {
    return newInstance(locationUpdatesManagerProvider.get(), geofenceRegistrarProvider.get());
  }
}
