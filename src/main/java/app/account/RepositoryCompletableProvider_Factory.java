package app.account;

import app.di9.RepositoryCompletableProvider;
import app.profile.data.PremiumRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new RepositoryCompletableProvider from its providers.
 */
public final class RepositoryCompletableProvider_Factory implements Factory<RepositoryCompletableProvider> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  public RepositoryCompletableProvider_Factory(Provider<PremiumRepository> premiumRepositoryProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  public static RepositoryCompletableProvider_Factory create(Provider<PremiumRepository> premiumRepositoryProvider) {
    return new RepositoryCompletableProvider_Factory(premiumRepositoryProvider);
  }

  public static RepositoryCompletableProvider newInstance(PremiumRepository premiumRepository) {
    return new RepositoryCompletableProvider(premiumRepository);
  }

  @Override
  public RepositoryCompletableProvider get() {
    return newInstance(premiumRepositoryProvider.get());
  }
}
