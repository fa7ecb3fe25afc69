/*
 * Supplies a LocationCache from PlacesModule.provideLocationCache and needs no inputs. The factory
 * itself is one lazily created instance, while get() asks the module for a cache on every call.
 */
package app.di.module;

import app.location2.LocationCache;

public final class SettingsFactory2 implements dagger.internal.Factory<LocationCache> {
  @Override
  public LocationCache get() {
    return provideSettings();
  }

  public static SettingsFactory2 create() {
    return SettingsFactory2.SingletonHolder.INSTANCE;
  }

  public static LocationCache provideSettings() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PlacesModule.INSTANCE.provideLocationCache());
  }

  private static final class SingletonHolder {
    private static final SettingsFactory2 INSTANCE = new SettingsFactory2();
  }
}
