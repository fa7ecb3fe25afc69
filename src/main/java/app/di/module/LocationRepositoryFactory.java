package app.di.module;

import analytics.Analyst;
import app.promo6.AnalyticsEvents;
import permission.analytics.PermissionEventTracker;

/**
 * Builds the PermissionEventTracker from an Analyst and AnalyticsEvents via
 * PlacesModule.provideUserPropertiesTracker.
 */
public final class LocationRepositoryFactory implements k70.c_2<PermissionEventTracker> {
  private final l70.a_2<Analyst> sourceProvider;

  private final l70.a_2<AnalyticsEvents> helperProvider;

  public LocationRepositoryFactory(l70.a_2<Analyst> sourceProvider,
      l70.a_2<AnalyticsEvents> helperProvider) {
    this.sourceProvider = sourceProvider;
    this.helperProvider = helperProvider;
  }

  public static LocationRepositoryFactory create(l70.a_2<Analyst> sourceProvider,
      l70.a_2<AnalyticsEvents> helperProvider) {
    return new LocationRepositoryFactory(sourceProvider, helperProvider);
  }

  public static PermissionEventTracker provideLocationRepository(Analyst source,
      AnalyticsEvents helper) {
    return k70.f_2.e(
        PlacesModule.INSTANCE.provideUserPropertiesTracker(source, helper));
  }

  @Override
  public PermissionEventTracker get() {
    // Both providers are resolved afresh on each call. No instance is cached here.
    return provideLocationRepository(sourceProvider.get(), helperProvider.get());
  }
}
