package app.di9;

import app.profile.data.GroupSettingsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileNotificationsSettingsSupplier from its providers.
 */
public final class ProfileNotificationsSettingsProvider implements Factory<ProfileNotificationsSettingsSupplier> {
  private final Provider<GroupSettingsRepository> notificationSettingsRepositoryProvider;

  public ProfileNotificationsSettingsProvider(Provider<GroupSettingsRepository> notificationSettingsRepositoryProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  public static ProfileNotificationsSettingsProvider create(Provider<GroupSettingsRepository> notificationSettingsRepositoryProvider) {
    return new ProfileNotificationsSettingsProvider(notificationSettingsRepositoryProvider);
  }

  public static ProfileNotificationsSettingsSupplier newInstance(GroupSettingsRepository notificationSettingsRepository) {
    return new ProfileNotificationsSettingsSupplier(notificationSettingsRepository);
  }

  @Override
  public ProfileNotificationsSettingsSupplier get() {
    return newInstance(notificationSettingsRepositoryProvider.get());
  }
}
