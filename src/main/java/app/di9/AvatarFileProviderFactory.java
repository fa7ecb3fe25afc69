package app.di9;

import app.profile.data.ImagePicker;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new AvatarFileProvider from its providers.
 */
public final class AvatarFileProviderFactory implements Factory<AvatarFileProvider> {
  private final Provider<ImagePicker> avatarRepositoryProvider;

  public AvatarFileProviderFactory(Provider<ImagePicker> avatarRepositoryProvider) {
    this.avatarRepositoryProvider = avatarRepositoryProvider;
  }

  public static AvatarFileProviderFactory create(Provider<ImagePicker> avatarRepositoryProvider) {
    return new AvatarFileProviderFactory(avatarRepositoryProvider);
  }

  public static AvatarFileProvider newInstance(ImagePicker avatarRepository) {
    return new AvatarFileProvider(avatarRepository);
  }

  @Override
  public AvatarFileProvider get() {
    return newInstance(avatarRepositoryProvider.get());
  }
}
