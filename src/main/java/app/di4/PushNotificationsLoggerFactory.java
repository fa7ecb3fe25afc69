/*
 * Builds a PushNotificationsLogger by giving a PushOpenListener and a DeepLinkParser to the held
 * AppModule2's providePushDeeplinkHandler. On each get() the listener is resolved first, then the
 * parser, and no result is kept between calls.
 */
package app.di4;

import app.push2.DeepLinkParser;
import app.push.PushNotificationsLogger;
import app.push5.PushOpenListener;

public final class PushNotificationsLoggerFactory implements dagger.internal.Factory<PushNotificationsLogger> {
  private final AppModule2 module;

  private final javax.inject.Provider<PushOpenListener> provider;

  private final javax.inject.Provider<DeepLinkParser> secondProvider;

  /**
   * provider holds the PushOpenListener and secondProvider the DeepLinkParser; neither is read
   * until get() runs.
   */
  public PushNotificationsLoggerFactory(AppModule2 module, javax.inject.Provider<PushOpenListener> provider,
      javax.inject.Provider<DeepLinkParser> secondProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
  }

  public static PushNotificationsLoggerFactory create(AppModule2 module, javax.inject.Provider<PushOpenListener> provider,
      javax.inject.Provider<DeepLinkParser> secondProvider) {
    return new PushNotificationsLoggerFactory(module, provider, secondProvider);
  }

  /**
   * Parameters reach the module in this order, and a null from it raises a NullPointerException
   * rather than being returned.
   */
  public static PushNotificationsLogger providePushNotificationsLogger(AppModule2 instance,
      PushOpenListener pushNotificationsManager, DeepLinkParser pushNotificationsNavigator) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePushDeeplinkHandler(pushNotificationsManager, pushNotificationsNavigator));
  }

  @Override
  public PushNotificationsLogger get() {
    return providePushNotificationsLogger(module, provider.get(), secondProvider.get());
  }
}
