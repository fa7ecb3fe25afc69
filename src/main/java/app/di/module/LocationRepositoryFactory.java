/*
 * Builds the PermissionEventTracker from an Analyst and an AnalyticsEvents through
 * PlacesModule.providePermissionEventTracker. On every call, get() asks the Analyst provider first
 * and the AnalyticsEvents provider second, then passes both to the static
 * provideLocationRepository, whose null check keeps a null tracker from being injected.
 */
package app.di.module;

import analytics.Analyst;
import app.promo6.AnalyticsEvents;
import permission.analytics.PermissionEventTracker;

public final class LocationRepositoryFactory implements dagger.internal.Factory<PermissionEventTracker> {
  /**
   * Supplies the Analyst, the first module argument.
   */
  private final javax.inject.Provider<Analyst> sourceProvider;

  /**
   * Supplies the AnalyticsEvents, the second module argument.
   */
  private final javax.inject.Provider<AnalyticsEvents> helperProvider;

  public LocationRepositoryFactory(javax.inject.Provider<Analyst> sourceProvider,
      javax.inject.Provider<AnalyticsEvents> helperProvider) {
    this.sourceProvider = sourceProvider;
    this.helperProvider = helperProvider;
  }

  public static LocationRepositoryFactory create(javax.inject.Provider<Analyst> sourceProvider,
      javax.inject.Provider<AnalyticsEvents> helperProvider) {
    return new LocationRepositoryFactory(sourceProvider, helperProvider);
  }

  public static PermissionEventTracker provideLocationRepository(Analyst source,
      AnalyticsEvents helper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PlacesModule.INSTANCE.providePermissionEventTracker(source, helper));
  }

  @Override
  public PermissionEventTracker get() {
    return provideLocationRepository(sourceProvider.get(), helperProvider.get());
  }
}
