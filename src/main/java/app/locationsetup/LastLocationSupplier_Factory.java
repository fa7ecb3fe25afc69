package app.locationsetup;

import app.location4.LocationProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new LastLocationSupplier from its providers.
 */
public final class LastLocationSupplier_Factory implements Factory<LastLocationSupplier> {
  private final Provider<LocationProvider> locationProviderProvider;

  public LastLocationSupplier_Factory(Provider<LocationProvider> locationProviderProvider) {
    this.locationProviderProvider = locationProviderProvider;
  }

  public static LastLocationSupplier_Factory create(Provider<LocationProvider> locationProviderProvider) {
    return new LastLocationSupplier_Factory(locationProviderProvider);
  }

  public static LastLocationSupplier newInstance(LocationProvider locationProvider) {
    return new LastLocationSupplier(locationProvider);
  }

  @Override
  public LastLocationSupplier get() {
    return newInstance(locationProviderProvider.get());
  }
}
