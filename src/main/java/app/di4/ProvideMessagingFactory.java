/*
 * Gets a NotificationWorkFactory by calling providePushNotificationHandler on the PushModule fixed
 * at construction. Each get() repeats the call without caching.
 */
package app.di4;

public final class ProvideMessagingFactory implements dagger.internal.Factory<app.notification.NotificationWorkFactory> {
  private final PushModule module;

  public ProvideMessagingFactory(PushModule module) {
    this.module = module;
  }

  public static ProvideMessagingFactory create(PushModule module) {
    return new ProvideMessagingFactory(module);
  }

  public static app.notification.NotificationWorkFactory provideMessaging(PushModule instance) {
    // A null from the module turns into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePushNotificationHandler());
  }

  @Override
  public app.notification.NotificationWorkFactory get() {
    return provideMessaging(module);
  }
}
