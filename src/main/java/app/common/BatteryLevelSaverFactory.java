package app.common;

import app.promo6.BatteryPushStorage;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new BatteryLevelSaver from its providers.
 */
public final class BatteryLevelSaverFactory implements Factory<BatteryLevelSaver> {
  private final Provider<BatteryPushStorage> batteryPushStorageProvider;

  public BatteryLevelSaverFactory(Provider<BatteryPushStorage> batteryPushStorageProvider) {
    this.batteryPushStorageProvider = batteryPushStorageProvider;
  }

  public static BatteryLevelSaverFactory create(Provider<BatteryPushStorage> batteryPushStorageProvider) {
    return new BatteryLevelSaverFactory(batteryPushStorageProvider);
  }

  public static BatteryLevelSaver newInstance(BatteryPushStorage batteryPushStorage) {
    return new BatteryLevelSaver(batteryPushStorage);
  }

  @Override
  public BatteryLevelSaver get() {
    return newInstance(batteryPushStorageProvider.get());
  }
}
