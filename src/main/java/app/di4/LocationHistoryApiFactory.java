/*
 * Provides LocationHistoryApi by handing a Retrofit instance from its provider to the held
 * DataModule2's provideApiService. The Retrofit is resolved on every get() and the returned api is
 * not cached; a null from the module raises a NullPointerException.
 */
package app.di4;

import location.api.LocationHistoryApi;

public final class LocationHistoryApiFactory implements dagger.internal.Factory<LocationHistoryApi> {
  private final DataModule2 module;

  private final javax.inject.Provider<retrofit2.Retrofit> provider;

  public LocationHistoryApiFactory(DataModule2 module, javax.inject.Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LocationHistoryApiFactory create(DataModule2 module, javax.inject.Provider<retrofit2.Retrofit> provider) {
    return new LocationHistoryApiFactory(module, provider);
  }

  public static LocationHistoryApi provideLocationHistoryApi(DataModule2 instance, retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }

  @Override
  public LocationHistoryApi get() {
    return provideLocationHistoryApi(module, provider.get());
  }
}
