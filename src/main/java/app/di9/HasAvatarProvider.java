package app.di9;

import app.profile.data.AvatarRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new HasAvatarSupplier from its providers.
 */
public final class HasAvatarProvider implements Factory<HasAvatarSupplier> {
  private final Provider<AvatarRepository> avatarRepositoryProvider;

  public HasAvatarProvider(Provider<AvatarRepository> avatarRepositoryProvider) {
    this.avatarRepositoryProvider = avatarRepositoryProvider;
  }

  public static HasAvatarProvider create(Provider<AvatarRepository> avatarRepositoryProvider) {
    return new HasAvatarProvider(avatarRepositoryProvider);
  }

  public static HasAvatarSupplier newInstance(AvatarRepository avatarRepository) {
    return new HasAvatarSupplier(avatarRepository);
  }

  @Override
  public HasAvatarSupplier get() {
    return newInstance(avatarRepositoryProvider.get());
  }
}
