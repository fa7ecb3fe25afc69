package app.di9;

import app.profile.data.UserProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileWithCacheFallbackAlt from its providers.
 */
public final class CacheModuleHolder implements Factory<ProfileWithCacheFallbackAlt> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<CachedProfileProvider> cachedProfileProviderProvider;

  public CacheModuleHolder(Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<CachedProfileProvider> cachedProfileProviderProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.cachedProfileProviderProvider = cachedProfileProviderProvider;
  }

  public static CacheModuleHolder create(Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<CachedProfileProvider> cachedProfileProviderProvider) {
    return new CacheModuleHolder(userProfileRepositoryProvider, cachedProfileProviderProvider);
  }

  public static CacheModuleHolder provideCacheModule(Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<CachedProfileProvider> cachedProfileProviderProvider) {
    return create(userProfileRepositoryProvider, cachedProfileProviderProvider);
  }

  public static CacheModuleHolder provide(Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<CachedProfileProvider> cachedProfileProviderProvider) {
    return create(userProfileRepositoryProvider, cachedProfileProviderProvider);
  }

  public static ProfileWithCacheFallbackAlt newInstance(UserProfileRepository userProfileRepository, CachedProfileProvider cachedProfileProvider) {
    return new ProfileWithCacheFallbackAlt(userProfileRepository, cachedProfileProvider);
  }

  @Override
  public ProfileWithCacheFallbackAlt get() {
    return newInstance(userProfileRepositoryProvider.get(), cachedProfileProviderProvider.get());
  }
}
