package app.locationsetup;

import app.location4.LocationPermissionController;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new LocationPermissionRequester from its providers.
 */
public final class LocationPermissionRequesterFactory implements Factory<LocationPermissionRequester> {
  private final Provider<LocationPermissionController> locationPermissionControllerProvider;

  public LocationPermissionRequesterFactory(Provider<LocationPermissionController> locationPermissionControllerProvider) {
    this.locationPermissionControllerProvider = locationPermissionControllerProvider;
  }

  public static LocationPermissionRequesterFactory create(Provider<LocationPermissionController> locationPermissionControllerProvider) {
    return new LocationPermissionRequesterFactory(locationPermissionControllerProvider);
  }

  public static LocationPermissionRequester newInstance(LocationPermissionController locationPermissionController) {
    return new LocationPermissionRequester(locationPermissionController);
  }

  @Override
  public LocationPermissionRequester get() {
    return newInstance(locationPermissionControllerProvider.get());
  }
}
