package app.di9;

import app.profile.data.PremiumRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new FlagRepositoryProvider from its providers.
 */
public final class FlagRepositoryProviderFactory implements Factory<FlagRepositoryProvider> {
  private final Provider<PremiumRepository> userRepositoryProvider;

  public FlagRepositoryProviderFactory(Provider<PremiumRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static FlagRepositoryProviderFactory create(Provider<PremiumRepository> userRepositoryProvider) {
    return new FlagRepositoryProviderFactory(userRepositoryProvider);
  }

  public static FlagRepositoryProvider newInstance(PremiumRepository userRepository) {
    return new FlagRepositoryProvider(userRepository);
  }

  @Override
  public FlagRepositoryProvider get() {
    return newInstance(userRepositoryProvider.get());
  }
}
