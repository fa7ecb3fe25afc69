package app.di9;

import app.profile.data.PremiumRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new RepositoryFlagProvider from its providers.
 */
public final class RepositoryFlagProviderFactory implements Factory<RepositoryFlagProvider> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  public RepositoryFlagProviderFactory(Provider<PremiumRepository> premiumRepositoryProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  public static RepositoryFlagProviderFactory create(Provider<PremiumRepository> premiumRepositoryProvider) {
    return new RepositoryFlagProviderFactory(premiumRepositoryProvider);
  }

  public static RepositoryFlagProvider newInstance(PremiumRepository premiumRepository) {
    return new RepositoryFlagProvider(premiumRepository);
  }

  @Override
  public RepositoryFlagProvider get() {
    return newInstance(premiumRepositoryProvider.get());
  }
}
