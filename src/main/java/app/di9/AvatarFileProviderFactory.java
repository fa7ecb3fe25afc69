package app.di9;

import app.profile.data.AvatarRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new AvatarFileProvider from its providers.
 */
public final class AvatarFileProviderFactory implements Factory<AvatarFileProvider> {
  private final Provider<AvatarRepository> avatarRepositoryProvider;

  public AvatarFileProviderFactory(Provider<AvatarRepository> avatarRepositoryProvider) {
    this.avatarRepositoryProvider = avatarRepositoryProvider;
  }

  public static AvatarFileProviderFactory create(Provider<AvatarRepository> avatarRepositoryProvider) {
    return new AvatarFileProviderFactory(avatarRepositoryProvider);
  }

  public static AvatarFileProvider newInstance(AvatarRepository avatarRepository) {
    return new AvatarFileProvider(avatarRepository);
  }

  @Override
  public AvatarFileProvider get() {
    return newInstance(avatarRepositoryProvider.get());
  }
}
