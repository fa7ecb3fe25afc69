package app.di9;

import app.profile.data.ImagePicker;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new AvatarUpdateProvider from its providers.
 */
public final class AvatarUpdateFactory implements Factory<AvatarUpdateProvider> {
  private final Provider<ImagePicker> avatarRepositoryProvider;

  public AvatarUpdateFactory(Provider<ImagePicker> avatarRepositoryProvider) {
    this.avatarRepositoryProvider = avatarRepositoryProvider;
  }

  public static AvatarUpdateFactory create(Provider<ImagePicker> avatarRepositoryProvider) {
    return new AvatarUpdateFactory(avatarRepositoryProvider);
  }

  public static AvatarUpdateProvider newInstance(ImagePicker avatarRepository) {
    return new AvatarUpdateProvider(avatarRepository);
  }

  @Override
  public AvatarUpdateProvider get() {
    return newInstance(avatarRepositoryProvider.get());
  }
}
