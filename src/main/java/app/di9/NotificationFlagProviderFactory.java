package app.di9;

import app.profile.data.PremiumRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new NotificationFlagProvider from its providers.
 */
public final class NotificationFlagProviderFactory implements Factory<NotificationFlagProvider> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  public NotificationFlagProviderFactory(Provider<PremiumRepository> premiumRepositoryProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  public static NotificationFlagProviderFactory create(Provider<PremiumRepository> premiumRepositoryProvider) {
    return new NotificationFlagProviderFactory(premiumRepositoryProvider);
  }

  public static NotificationFlagProvider newInstance(PremiumRepository premiumRepository) {
    return new NotificationFlagProvider(premiumRepository);
  }

  @Override
  public NotificationFlagProvider get() {
    return newInstance(premiumRepositoryProvider.get());
  }
}
