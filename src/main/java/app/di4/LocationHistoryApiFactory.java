package app.di4;

import location.api.LocationHistoryApi;

public final class LocationHistoryApiFactory implements k70.c_2<LocationHistoryApi> {
  private final DataModule2 module;

  private final l70.a_2<b90.u_2> provider;

  public LocationHistoryApiFactory(DataModule2 module, l70.a_2<b90.u_2> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LocationHistoryApiFactory create(DataModule2 module, l70.a_2<b90.u_2> provider) {
    return new LocationHistoryApiFactory(module, provider);
  }

  /**
   * The module builds the history API from the value the provider supplies, passed through
   * unchanged.
   */
  public static LocationHistoryApi provideLocationHistoryApi(DataModule2 instance, b90.u_2 retrofit) {
    return k70.f_2.e(instance.provideApiService(retrofit));
  }

  /**
   * That value is fetched again on every call.
   */
  @Override
  public LocationHistoryApi get() {
    return provideLocationHistoryApi(module, provider.get());
  }
}
