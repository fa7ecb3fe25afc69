package app.di9;

import app.profile.data.PremiumRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProgressFlagProvider from its providers.
 */
public final class ProgressFlagFactory implements Factory<ProgressFlagProvider> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  public ProgressFlagFactory(Provider<PremiumRepository> premiumRepositoryProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  public static ProgressFlagFactory create(Provider<PremiumRepository> premiumRepositoryProvider) {
    return new ProgressFlagFactory(premiumRepositoryProvider);
  }

  public static ProgressFlagProvider newInstance(PremiumRepository premiumRepository) {
    return new ProgressFlagProvider(premiumRepository);
  }

  @Override
  public ProgressFlagProvider get() {
    return newInstance(premiumRepositoryProvider.get());
  }
}
