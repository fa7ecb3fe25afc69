package app.di9;

import app.profile.data.AvatarRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new AvatarUpdateProvider from its providers.
 */
public final class AvatarUpdateFactory implements Factory<AvatarUpdateProvider> {
  private final Provider<AvatarRepository> avatarRepositoryProvider;

  public AvatarUpdateFactory(Provider<AvatarRepository> avatarRepositoryProvider) {
    this.avatarRepositoryProvider = avatarRepositoryProvider;
  }

  public static AvatarUpdateFactory create(Provider<AvatarRepository> avatarRepositoryProvider) {
    return new AvatarUpdateFactory(avatarRepositoryProvider);
  }

  public static AvatarUpdateProvider newInstance(AvatarRepository avatarRepository) {
    return new AvatarUpdateProvider(avatarRepository);
  }

  @Override
  public AvatarUpdateProvider get() {
    return newInstance(avatarRepositoryProvider.get());
  }
}
