package app.profile.setup;

import app.di9.PushNotificationsTokenSupplier;
import app.profile.data.FcmTokenService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new PushNotificationsTokenSupplier from its providers.
 */
public final class PushNotificationsTokenFactory implements Factory<PushNotificationsTokenSupplier> {
  private final Provider<FcmTokenService> pushNotificationsManagerProvider;

  public PushNotificationsTokenFactory(Provider<FcmTokenService> pushNotificationsManagerProvider) {
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
  }

  public static PushNotificationsTokenFactory create(Provider<FcmTokenService> pushNotificationsManagerProvider) {
    return new PushNotificationsTokenFactory(pushNotificationsManagerProvider);
  }

  public static PushNotificationsTokenSupplier newInstance(FcmTokenService pushNotificationsManager) {
    return new PushNotificationsTokenSupplier(pushNotificationsManager);
  }

  @Override
  public PushNotificationsTokenSupplier get() {
    return newInstance(pushNotificationsManagerProvider.get());
  }
}
