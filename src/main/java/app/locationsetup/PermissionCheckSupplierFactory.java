package app.locationsetup;

import app.location4.LocationPermissionState;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new PermissionCheckSupplier from its providers.
 */
public final class PermissionCheckSupplierFactory implements Factory<PermissionCheckSupplier> {
  private final Provider<LocationPermissionState> locationPermissionStateProvider;

  public PermissionCheckSupplierFactory(Provider<LocationPermissionState> locationPermissionStateProvider) {
    this.locationPermissionStateProvider = locationPermissionStateProvider;
  }

  public static PermissionCheckSupplierFactory create(Provider<LocationPermissionState> locationPermissionStateProvider) {
    return new PermissionCheckSupplierFactory(locationPermissionStateProvider);
  }

  public static PermissionCheckSupplier newInstance(LocationPermissionState locationPermissionState) {
    return new PermissionCheckSupplier(locationPermissionState);
  }

  @Override
  public PermissionCheckSupplier get() {
    return newInstance(locationPermissionStateProvider.get());
  }
}
