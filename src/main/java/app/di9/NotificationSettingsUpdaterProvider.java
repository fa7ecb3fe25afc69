package app.di9;

import app.profile.data.NotificationSettingsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new NotificationSettingsUpdater from its providers.
 */
public final class NotificationSettingsUpdaterProvider implements Factory<NotificationSettingsUpdater> {
  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  public NotificationSettingsUpdaterProvider(Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  public static NotificationSettingsUpdaterProvider create(Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    return new NotificationSettingsUpdaterProvider(notificationSettingsRepositoryProvider);
  }

  public static NotificationSettingsUpdater newInstance(NotificationSettingsRepository notificationSettingsRepository) {
    return new NotificationSettingsUpdater(notificationSettingsRepository);
  }

  @Override
  public NotificationSettingsUpdater get() {
    return newInstance(notificationSettingsRepositoryProvider.get());
  }
}
