package app.locationsetup;

import app.location4.LocationPermissionState;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new PlacementPromptChecker from its providers.
 */
public final class PlacementPromptCheckerFactory implements Factory<PlacementPromptChecker> {
  private final Provider<LocationPermissionState> locationPermissionStateProvider;

  public PlacementPromptCheckerFactory(Provider<LocationPermissionState> locationPermissionStateProvider) {
    this.locationPermissionStateProvider = locationPermissionStateProvider;
  }

  public static PlacementPromptCheckerFactory create(Provider<LocationPermissionState> locationPermissionStateProvider) {
    return new PlacementPromptCheckerFactory(locationPermissionStateProvider);
  }

  public static PlacementPromptChecker newInstance(LocationPermissionState locationPermissionState) {
    return new PlacementPromptChecker(locationPermissionState);
  }

  @Override
  public PlacementPromptChecker get() {
    return newInstance(locationPermissionStateProvider.get());
  }
}
