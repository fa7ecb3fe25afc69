package app.common;

import app.promo6.AttributionDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new AttributionMapProvider from its providers.
 */
public final class ApiModuleProvider implements Factory<AttributionMapProvider> {
  private final Provider<AttributionDataSource> attributionDataSourceProvider;

  public ApiModuleProvider(Provider<AttributionDataSource> attributionDataSourceProvider) {
    this.attributionDataSourceProvider = attributionDataSourceProvider;
  }

  public static ApiModuleProvider create(Provider<AttributionDataSource> attributionDataSourceProvider) {
    return new ApiModuleProvider(attributionDataSourceProvider);
  }

  public static ApiModuleProvider provideApiModule(Provider<AttributionDataSource> attributionDataSourceProvider) {
    return create(attributionDataSourceProvider);
  }

  public static AttributionMapProvider newInstance(AttributionDataSource attributionDataSource) {
    return new AttributionMapProvider(attributionDataSource);
  }

  @Override
  public AttributionMapProvider get() {
    return newInstance(attributionDataSourceProvider.get());
  }
}
