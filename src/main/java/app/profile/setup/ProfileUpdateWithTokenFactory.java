package app.profile.setup;

import app.di9.ProfileUpdateWithToken;
import app.di9.PushNotificationsTokenSupplier;
import app.profile.data.CompletableProvider;
import app.profile.data.UserProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileUpdateWithToken from its providers.
 */
public final class ProfileUpdateWithTokenFactory implements Factory<ProfileUpdateWithToken> {
  private final Provider<UserProfileRepository> profileRepositoryProvider;

  private final Provider<CompletableProvider> cacheCleanerProvider;

  private final Provider<PushNotificationsTokenSupplier> createPushNotificationsTokenProvider;

  public ProfileUpdateWithTokenFactory(Provider<UserProfileRepository> profileRepositoryProvider, Provider<CompletableProvider> cacheCleanerProvider, Provider<PushNotificationsTokenSupplier> createPushNotificationsTokenProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.cacheCleanerProvider = cacheCleanerProvider;
    this.createPushNotificationsTokenProvider = createPushNotificationsTokenProvider;
  }

  public static ProfileUpdateWithTokenFactory create(Provider<UserProfileRepository> profileRepositoryProvider, Provider<CompletableProvider> cacheCleanerProvider, Provider<PushNotificationsTokenSupplier> createPushNotificationsTokenProvider) {
    return new ProfileUpdateWithTokenFactory(profileRepositoryProvider, cacheCleanerProvider, createPushNotificationsTokenProvider);
  }

  public static ProfileUpdateWithToken newInstance(UserProfileRepository profileRepository, CompletableProvider cacheCleaner, PushNotificationsTokenSupplier createPushNotificationsToken) {
    return new ProfileUpdateWithToken(profileRepository, cacheCleaner, createPushNotificationsToken);
  }

  @Override
  public ProfileUpdateWithToken get() {
    return newInstance(profileRepositoryProvider.get(), cacheCleanerProvider.get(), createPushNotificationsTokenProvider.get());
  }
}
