package app.account;

import app.di9.RepositoryFlagProviderAlt;
import app.profile.data.PremiumRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new RepositoryFlagProviderAlt from its providers.
 */
public final class RepositoryFlagProviderAlt_Factory implements Factory<RepositoryFlagProviderAlt> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  public RepositoryFlagProviderAlt_Factory(Provider<PremiumRepository> premiumRepositoryProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  public static RepositoryFlagProviderAlt_Factory create(Provider<PremiumRepository> premiumRepositoryProvider) {
    return new RepositoryFlagProviderAlt_Factory(premiumRepositoryProvider);
  }

  public static RepositoryFlagProviderAlt newInstance(PremiumRepository premiumRepository) {
    return new RepositoryFlagProviderAlt(premiumRepository);
  }

  @Override
  public RepositoryFlagProviderAlt get() {
    return newInstance(premiumRepositoryProvider.get());
  }
}
