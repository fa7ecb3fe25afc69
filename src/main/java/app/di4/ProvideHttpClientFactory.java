/*
 * Gets a ReturnNotificationRequestProvider by calling providePushTokenProvider on the PushModule
 * fixed at construction. It needs no other dependencies and caches no result.
 */
package app.di4;

public final class ProvideHttpClientFactory implements dagger.internal.Factory<onboarding.notification.ReturnNotificationRequestProvider> {
  private final PushModule module;

  public ProvideHttpClientFactory(PushModule module) {
    this.module = module;
  }

  public static ProvideHttpClientFactory create(PushModule module) {
    return new ProvideHttpClientFactory(module);
  }

  public static onboarding.notification.ReturnNotificationRequestProvider provideHttpClient(
      PushModule instance) {
    // A null return raises a NullPointerException, so get() never yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePushTokenProvider());
  }

  @Override
  public onboarding.notification.ReturnNotificationRequestProvider get() {
    return provideHttpClient(module);
  }
}
