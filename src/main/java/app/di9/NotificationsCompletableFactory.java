package app.di9;

import app.profile.data.NotificationSettingsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new NotificationsCompletableProvider from its providers.
 */
public final class NotificationsCompletableFactory implements Factory<NotificationsCompletableProvider> {
  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  public NotificationsCompletableFactory(Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  public static NotificationsCompletableFactory create(Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    return new NotificationsCompletableFactory(notificationSettingsRepositoryProvider);
  }

  public static NotificationsCompletableProvider newInstance(NotificationSettingsRepository notificationSettingsRepository) {
    return new NotificationsCompletableProvider(notificationSettingsRepository);
  }

  @Override
  public NotificationsCompletableProvider get() {
    return newInstance(notificationSettingsRepositoryProvider.get());
  }
}
