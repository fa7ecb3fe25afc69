package app.di9;

import app.profile.data.GroupSettingsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileNotificationsCompletableSupplier from its providers.
 */
public final class ProfileNotificationsCompletableFactory implements Factory<ProfileNotificationsCompletableSupplier> {
  private final Provider<GroupSettingsRepository> notificationSettingsRepositoryProvider;

  public ProfileNotificationsCompletableFactory(Provider<GroupSettingsRepository> notificationSettingsRepositoryProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  public static ProfileNotificationsCompletableFactory create(Provider<GroupSettingsRepository> notificationSettingsRepositoryProvider) {
    return new ProfileNotificationsCompletableFactory(notificationSettingsRepositoryProvider);
  }

  public static ProfileNotificationsCompletableSupplier newInstance(GroupSettingsRepository notificationSettingsRepository) {
    return new ProfileNotificationsCompletableSupplier(notificationSettingsRepository);
  }

  @Override
  public ProfileNotificationsCompletableSupplier get() {
    return newInstance(notificationSettingsRepositoryProvider.get());
  }
}
