/*
 * Builds a NotificationHelper by calling providePushManager on a held PushModule with a Context, a
 * PushAnalytics and an UnsubscribePushProvider. The module is bound once at construction. The
 * three dependencies come from providers that are queried on every get(), so each request resolves
 * them again, and the factory stores no helper.
 */
package app.di4;

import android.content.Context;

public final class ProvidePushServiceFactory implements dagger.internal.Factory<com.dradario.familytracker.push.NotificationHelper> {
  /**
   * Fixed for the factory's lifetime and passed as the instance argument to the static helper.
   */
  private final PushModule pushModule;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Supplies PushAnalytics, the type ProvideTrackerFactory in this package builds.
   */
  private final javax.inject.Provider<app.analytics6.PushAnalytics> pushAnalyticsProvider;

  private final javax.inject.Provider<app.push2.UnsubscribePushProvider> unsubscribePushProvider;

  public ProvidePushServiceFactory(PushModule pushModule, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<app.analytics6.PushAnalytics> pushAnalyticsProvider,
      javax.inject.Provider<app.push2.UnsubscribePushProvider> unsubscribePushProvider) {
    this.pushModule = pushModule;
    this.contextProvider = contextProvider;
    this.pushAnalyticsProvider = pushAnalyticsProvider;
    this.unsubscribePushProvider = unsubscribePushProvider;
  }

  public static ProvidePushServiceFactory create(PushModule pushModule,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<app.analytics6.PushAnalytics> pushAnalyticsProvider,
      javax.inject.Provider<app.push2.UnsubscribePushProvider> unsubscribePushProvider) {
    return new ProvidePushServiceFactory(pushModule, contextProvider, pushAnalyticsProvider, unsubscribePushProvider);
  }

  public static com.dradario.familytracker.push.NotificationHelper providePushService(
      PushModule instance, Context context, app.analytics6.PushAnalytics pushAnalytics,
      app.push2.UnsubscribePushProvider unsubscribePushProvider) {
    // A null helper from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePushManager(context, pushAnalytics, unsubscribePushProvider));
  }

  @Override
  public com.dradario.familytracker.push.NotificationHelper get() {
    // Providers resolve left to right: the context, then the analytics, then the unsubscribe
    // provider.
    return providePushService(pushModule, contextProvider.get(), pushAnalyticsProvider.get(), unsubscribePushProvider.get());
  }
}
