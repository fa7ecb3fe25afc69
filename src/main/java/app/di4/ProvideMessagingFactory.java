package app.di4;

public final class ProvideMessagingFactory implements dagger.internal.Factory<app.notification.NotificationWorkFactory> {
  /**
   * Delegates to PushModule; a null result throws NullPointerException.
   */
  public static app.notification.NotificationWorkFactory provideMessaging(PushModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePushNotificationHandler());
  }
}
