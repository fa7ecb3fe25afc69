package app.di9;

import app.profile.data.GroupSettingsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new NotificationsCompletableProvider from its providers.
 */
public final class NotificationsCompletableFactory implements Factory<NotificationsCompletableProvider> {
  private final Provider<GroupSettingsRepository> notificationSettingsRepositoryProvider;

  public NotificationsCompletableFactory(Provider<GroupSettingsRepository> notificationSettingsRepositoryProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  public static NotificationsCompletableFactory create(Provider<GroupSettingsRepository> notificationSettingsRepositoryProvider) {
    return new NotificationsCompletableFactory(notificationSettingsRepositoryProvider);
  }

  public static NotificationsCompletableProvider newInstance(GroupSettingsRepository notificationSettingsRepository) {
    return new NotificationsCompletableProvider(notificationSettingsRepository);
  }

  @Override
  public NotificationsCompletableProvider get() {
    return newInstance(notificationSettingsRepositoryProvider.get());
  }
}
