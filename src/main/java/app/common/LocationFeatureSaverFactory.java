package app.common;

import app.promo6.LocationFeatureStorage;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new LocationFeatureSaver from its providers.
 */
public final class LocationFeatureSaverFactory implements Factory<LocationFeatureSaver> {
  private final Provider<LocationFeatureStorage> locationFeatureStorageProvider;

  public LocationFeatureSaverFactory(Provider<LocationFeatureStorage> locationFeatureStorageProvider) {
    this.locationFeatureStorageProvider = locationFeatureStorageProvider;
  }

  public static LocationFeatureSaverFactory create(Provider<LocationFeatureStorage> locationFeatureStorageProvider) {
    return new LocationFeatureSaverFactory(locationFeatureStorageProvider);
  }

  public static LocationFeatureSaver newInstance(LocationFeatureStorage locationFeatureStorage) {
    return new LocationFeatureSaver(locationFeatureStorage);
  }

  @Override
  public LocationFeatureSaver get() {
    return newInstance(locationFeatureStorageProvider.get());
  }
}
