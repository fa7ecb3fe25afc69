package app.profile;

import app.di9.ProfileStreamProvider;
import app.profile.data.UserProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileStreamProvider from its providers.
 */
public final class ProfileStreamProviderFactory implements Factory<ProfileStreamProvider> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public ProfileStreamProviderFactory(Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  public static ProfileStreamProviderFactory create(Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new ProfileStreamProviderFactory(userProfileRepositoryProvider);
  }

  public static ProfileStreamProvider newInstance(UserProfileRepository userProfileRepository) {
    return new ProfileStreamProvider(userProfileRepository);
  }

  @Override
  public ProfileStreamProvider get() {
    return newInstance(userProfileRepositoryProvider.get());
  }
}
