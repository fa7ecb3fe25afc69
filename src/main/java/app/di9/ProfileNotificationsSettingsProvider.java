package app.di9;

import app.profile.data.NotificationSettingsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileNotificationsSettingsSupplier from its providers.
 */
public final class ProfileNotificationsSettingsProvider implements Factory<ProfileNotificationsSettingsSupplier> {
  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  public ProfileNotificationsSettingsProvider(Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  public static ProfileNotificationsSettingsProvider create(Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    return new ProfileNotificationsSettingsProvider(notificationSettingsRepositoryProvider);
  }

  public static ProfileNotificationsSettingsSupplier newInstance(NotificationSettingsRepository notificationSettingsRepository) {
    return new ProfileNotificationsSettingsSupplier(notificationSettingsRepository);
  }

  @Override
  public ProfileNotificationsSettingsSupplier get() {
    return newInstance(notificationSettingsRepositoryProvider.get());
  }
}
