package app.di9;

import app.profile.data.GroupSettingsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new NotificationSettingsUpdater from its providers.
 */
public final class NotificationSettingsUpdaterProvider implements Factory<NotificationSettingsUpdater> {
  private final Provider<GroupSettingsRepository> notificationSettingsRepositoryProvider;

  public NotificationSettingsUpdaterProvider(Provider<GroupSettingsRepository> notificationSettingsRepositoryProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  public static NotificationSettingsUpdaterProvider create(Provider<GroupSettingsRepository> notificationSettingsRepositoryProvider) {
    return new NotificationSettingsUpdaterProvider(notificationSettingsRepositoryProvider);
  }

  public static NotificationSettingsUpdater newInstance(GroupSettingsRepository notificationSettingsRepository) {
    return new NotificationSettingsUpdater(notificationSettingsRepository);
  }

  @Override
  public NotificationSettingsUpdater get() {
    return newInstance(notificationSettingsRepositoryProvider.get());
  }
}
