package app.common;

import app.promo6.AttributionDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new OrganicInstallSourceProvider from its providers.
 */
public final class OrganicInstallSourceProviderFactory implements Factory<OrganicInstallSourceProvider> {
  private final Provider<AttributionDataSource> attributionDataSourceProvider;

  public OrganicInstallSourceProviderFactory(Provider<AttributionDataSource> attributionDataSourceProvider) {
    this.attributionDataSourceProvider = attributionDataSourceProvider;
  }

  public static OrganicInstallSourceProviderFactory create(Provider<AttributionDataSource> attributionDataSourceProvider) {
    return new OrganicInstallSourceProviderFactory(attributionDataSourceProvider);
  }

  public static OrganicInstallSourceProvider newInstance(AttributionDataSource attributionDataSource) {
    return new OrganicInstallSourceProvider(attributionDataSource);
  }

  @Override
  public OrganicInstallSourceProvider get() {
    return newInstance(attributionDataSourceProvider.get());
  }
}
