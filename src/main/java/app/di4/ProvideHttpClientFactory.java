package app.di4;

public final class ProvideHttpClientFactory implements dagger.internal.Factory<onboarding.notification.ReturnNotificationRequestProvider> {
  public static onboarding.notification.ReturnNotificationRequestProvider provideHttpClient(
      PushModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePushTokenProvider());
  }
}
