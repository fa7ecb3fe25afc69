package app.locationsetup;

import app.location4.LocationPermissionController;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new LocationPermissionSupplier from its providers.
 */
public final class LocationPermissionSupplierFactory implements Factory<LocationPermissionSupplier> {
  private final Provider<LocationPermissionController> locationPermissionControllerProvider;

  public LocationPermissionSupplierFactory(Provider<LocationPermissionController> locationPermissionControllerProvider) {
    this.locationPermissionControllerProvider = locationPermissionControllerProvider;
  }

  public static LocationPermissionSupplierFactory create(Provider<LocationPermissionController> locationPermissionControllerProvider) {
    return new LocationPermissionSupplierFactory(locationPermissionControllerProvider);
  }

  public static LocationPermissionSupplier newInstance(LocationPermissionController locationPermissionController) {
    return new LocationPermissionSupplier(locationPermissionController);
  }

  @Override
  public LocationPermissionSupplier get() {
    return newInstance(locationPermissionControllerProvider.get());
  }
}
