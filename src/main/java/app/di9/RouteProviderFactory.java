package app.di9;

import app.profile.data.UserProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileWithCacheFallback from its providers.
 */
public final class RouteProviderFactory implements Factory<ProfileWithCacheFallback> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<CachedProfileProvider> cachedProfileProviderProvider;

  public RouteProviderFactory(Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<CachedProfileProvider> cachedProfileProviderProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.cachedProfileProviderProvider = cachedProfileProviderProvider;
  }

  public static RouteProviderFactory create(Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<CachedProfileProvider> cachedProfileProviderProvider) {
    return new RouteProviderFactory(userProfileRepositoryProvider, cachedProfileProviderProvider);
  }

  public static ProfileWithCacheFallback newInstance(UserProfileRepository userProfileRepository, CachedProfileProvider cachedProfileProvider) {
    return new ProfileWithCacheFallback(userProfileRepository, cachedProfileProvider);
  }

  @Override
  public ProfileWithCacheFallback get() {
    return newInstance(userProfileRepositoryProvider.get(), cachedProfileProviderProvider.get());
  }
}
