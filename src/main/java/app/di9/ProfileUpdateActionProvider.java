package app.di9;

import app.profile.data.UserProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileUpdateAction from its providers.
 */
public final class ProfileUpdateActionProvider implements Factory<ProfileUpdateAction> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public ProfileUpdateActionProvider(Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  public static ProfileUpdateActionProvider create(Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new ProfileUpdateActionProvider(userProfileRepositoryProvider);
  }

  public static ProfileUpdateAction newInstance(UserProfileRepository userProfileRepository) {
    return new ProfileUpdateAction(userProfileRepository);
  }

  @Override
  public ProfileUpdateAction get() {
    return newInstance(userProfileRepositoryProvider.get());
  }
}
