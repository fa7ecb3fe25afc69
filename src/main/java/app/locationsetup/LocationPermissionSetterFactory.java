package app.locationsetup;

import app.location4.LocationPermissionState;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new LocationPermissionSetter from its providers.
 */
public final class LocationPermissionSetterFactory implements Factory<LocationPermissionSetter> {
  private final Provider<LocationPermissionState> locationPermissionStateProvider;

  public LocationPermissionSetterFactory(Provider<LocationPermissionState> locationPermissionStateProvider) {
    this.locationPermissionStateProvider = locationPermissionStateProvider;
  }

  public static LocationPermissionSetterFactory create(Provider<LocationPermissionState> locationPermissionStateProvider) {
    return new LocationPermissionSetterFactory(locationPermissionStateProvider);
  }

  public static LocationPermissionSetter newInstance(LocationPermissionState locationPermissionState) {
    return new LocationPermissionSetter(locationPermissionState);
  }

  @Override
  public LocationPermissionSetter get() {
    return newInstance(locationPermissionStateProvider.get());
  }
}
