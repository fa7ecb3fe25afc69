package app.di9;

import app.data.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new FlagRepositoryProvider from its providers.
 */
public final class FlagRepositoryProviderFactory implements Factory<FlagRepositoryProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FlagRepositoryProviderFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static FlagRepositoryProviderFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new FlagRepositoryProviderFactory(userRepositoryProvider);
  }

  public static FlagRepositoryProvider newInstance(UserRepository userRepository) {
    return new FlagRepositoryProvider(userRepository);
  }

  @Override
  public FlagRepositoryProvider get() {
    return newInstance(userRepositoryProvider.get());
  }
}
