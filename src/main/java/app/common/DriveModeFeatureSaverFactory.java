package app.common;

import app.promo6.DriveModeFeatureStorage;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new DriveModeFeatureSaver from its providers.
 */
public final class DriveModeFeatureSaverFactory implements Factory<DriveModeFeatureSaver> {
  private final Provider<DriveModeFeatureStorage> driveModeFeatureStorageProvider;

  public DriveModeFeatureSaverFactory(Provider<DriveModeFeatureStorage> driveModeFeatureStorageProvider) {
    this.driveModeFeatureStorageProvider = driveModeFeatureStorageProvider;
  }

  public static DriveModeFeatureSaverFactory create(Provider<DriveModeFeatureStorage> driveModeFeatureStorageProvider) {
    return new DriveModeFeatureSaverFactory(driveModeFeatureStorageProvider);
  }

  public static DriveModeFeatureSaver newInstance(DriveModeFeatureStorage driveModeFeatureStorage) {
    return new DriveModeFeatureSaver(driveModeFeatureStorage);
  }

  @Override
  public DriveModeFeatureSaver get() {
    return newInstance(driveModeFeatureStorageProvider.get());
  }
}
