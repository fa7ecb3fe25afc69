package app.di9;

import app.profile.data.ImagePicker;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new HasAvatarSupplier from its providers.
 */
public final class HasAvatarProvider implements Factory<HasAvatarSupplier> {
  private final Provider<ImagePicker> avatarRepositoryProvider;

  public HasAvatarProvider(Provider<ImagePicker> avatarRepositoryProvider) {
    this.avatarRepositoryProvider = avatarRepositoryProvider;
  }

  public static HasAvatarProvider create(Provider<ImagePicker> avatarRepositoryProvider) {
    return new HasAvatarProvider(avatarRepositoryProvider);
  }

  public static HasAvatarSupplier newInstance(ImagePicker avatarRepository) {
    return new HasAvatarSupplier(avatarRepository);
  }

  @Override
  public HasAvatarSupplier get() {
    return newInstance(avatarRepositoryProvider.get());
  }
}
