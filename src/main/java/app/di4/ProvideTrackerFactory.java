/*
 * Builds PushAnalytics by passing app.promo6.AnalyticsEvents and an analytics.Analyst to
 * AnalyticsModule.INSTANCE.provideUserPropertiesAnalytics. Both are resolved from providers on
 * every get(). The result type, which ProvidePushServiceFactory takes as a dependency, is not
 * cached here.
 */
package app.di4;

public final class ProvideTrackerFactory implements dagger.internal.Factory<app.analytics6.PushAnalytics> {
  /**
   * Queried on each get(); no events object is stored.
   */
  private final javax.inject.Provider<app.promo6.AnalyticsEvents> analyticsEventsProvider;

  private final javax.inject.Provider<analytics.Analyst> analystProvider;

  public ProvideTrackerFactory(javax.inject.Provider<app.promo6.AnalyticsEvents> analyticsEventsProvider,
      javax.inject.Provider<analytics.Analyst> analystProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.analystProvider = analystProvider;
  }

  public static ProvideTrackerFactory create(
      javax.inject.Provider<app.promo6.AnalyticsEvents> analyticsEventsProvider,
      javax.inject.Provider<analytics.Analyst> analystProvider) {
    return new ProvideTrackerFactory(analyticsEventsProvider, analystProvider);
  }

  public static app.analytics6.PushAnalytics providePushAnalytics(
      app.promo6.AnalyticsEvents analyticsEvents, analytics.Analyst analyst) {
    // A null from the module causes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideUserPropertiesAnalytics(analyticsEvents, analyst));
  }

  @Override
  public app.analytics6.PushAnalytics get() {
    // AnalyticsEvents is resolved before Analyst, by left-to-right argument evaluation.
    return providePushAnalytics(analyticsEventsProvider.get(), analystProvider.get());
  }
}
