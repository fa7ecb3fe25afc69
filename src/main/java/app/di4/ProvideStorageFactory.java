/*
 * Supplies GeofenceAnalytics by calling provideAnalyticsEvents on a held DataModule with an
 * analytics.Analyst from its provider. The module is bound once, and the analyst is resolved on
 * every get().
 */
package app.di4;

public final class ProvideStorageFactory implements dagger.internal.Factory<app.analytics6.GeofenceAnalytics> {
  /**
   * A DataModule, not a DataModule2, held directly and passed as the instance argument on each
   * get().
   */
  private final DataModule useCase;

  private final javax.inject.Provider<analytics.Analyst> analystProvider;

  public ProvideStorageFactory(DataModule useCase, javax.inject.Provider<analytics.Analyst> analystProvider) {
    this.useCase = useCase;
    this.analystProvider = analystProvider;
  }

  public static ProvideStorageFactory create(DataModule useCase,
      javax.inject.Provider<analytics.Analyst> analystProvider) {
    return new ProvideStorageFactory(useCase, analystProvider);
  }

  public static app.analytics6.GeofenceAnalytics provideGeofenceAnalytics(DataModule instance,
      analytics.Analyst analyst) {
    // A null return raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEvents(analyst));
  }

  @Override
  public app.analytics6.GeofenceAnalytics get() {
    return provideGeofenceAnalytics(useCase, analystProvider.get());
  }
}
