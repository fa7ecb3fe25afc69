package app.di9;

import app.profile.data.NotificationSettingsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileNotificationsCompletableSupplier from its providers.
 */
public final class ProfileNotificationsCompletableFactory implements Factory<ProfileNotificationsCompletableSupplier> {
  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  public ProfileNotificationsCompletableFactory(Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  public static ProfileNotificationsCompletableFactory create(Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    return new ProfileNotificationsCompletableFactory(notificationSettingsRepositoryProvider);
  }

  public static ProfileNotificationsCompletableSupplier newInstance(NotificationSettingsRepository notificationSettingsRepository) {
    return new ProfileNotificationsCompletableSupplier(notificationSettingsRepository);
  }

  @Override
  public ProfileNotificationsCompletableSupplier get() {
    return newInstance(notificationSettingsRepositoryProvider.get());
  }
}
