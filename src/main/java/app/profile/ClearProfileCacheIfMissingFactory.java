package app.profile;

import app.di9.ClearProfileCacheIfMissing;
import app.profile.data.UserProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ClearProfileCacheIfMissing from its providers.
 */
public final class ClearProfileCacheIfMissingFactory implements Factory<ClearProfileCacheIfMissing> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public ClearProfileCacheIfMissingFactory(Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  public static ClearProfileCacheIfMissingFactory create(Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new ClearProfileCacheIfMissingFactory(userProfileRepositoryProvider);
  }

  public static ClearProfileCacheIfMissing newInstance(UserProfileRepository userProfileRepository) {
    return new ClearProfileCacheIfMissing(userProfileRepository);
  }

  @Override
  public ClearProfileCacheIfMissing get() {
    return newInstance(userProfileRepositoryProvider.get());
  }
}
