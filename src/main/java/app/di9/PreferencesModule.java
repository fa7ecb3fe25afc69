package app.di9;

import app.profile.data.UserProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new CachedProfileProvider from its providers.
 */
public final class PreferencesModule implements Factory<CachedProfileProvider> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public PreferencesModule(Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  public static PreferencesModule create(Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new PreferencesModule(userProfileRepositoryProvider);
  }

  public static PreferencesModule providePreferences(Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return create(userProfileRepositoryProvider);
  }

  public static PreferencesModule provide(Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return create(userProfileRepositoryProvider);
  }

  public static CachedProfileProvider newInstance(UserProfileRepository userProfileRepository) {
    return new CachedProfileProvider(userProfileRepository);
  }

  @Override
  public CachedProfileProvider get() {
    return newInstance(userProfileRepositoryProvider.get());
  }
}
