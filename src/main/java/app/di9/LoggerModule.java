package app.di9;

import app.profile.data.PremiumRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileProgressStateProvider from its provider.
 */
public final class LoggerModule implements Factory<ProfileProgressStateProvider> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  public LoggerModule(Provider<PremiumRepository> premiumRepositoryProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  public static LoggerModule create(Provider<PremiumRepository> premiumRepositoryProvider) {
    return new LoggerModule(premiumRepositoryProvider);
  }

  public static LoggerModule provideLogger(Provider<PremiumRepository> premiumRepositoryProvider) {
    return create(premiumRepositoryProvider);
  }

  public static ProfileProgressStateProvider newInstance(PremiumRepository premiumRepository) {
    return new ProfileProgressStateProvider(premiumRepository);
  }

  @Override
  public ProfileProgressStateProvider get() {
    return newInstance(premiumRepositoryProvider.get());
  }
}
