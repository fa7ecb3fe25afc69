/*
 * Supplies a DriveInfoAnalyticsTracker built by DriveModeModule.INSTANCE.provideAnalyticsTracker
 * from an Analyst. get() resolves the Analyst from analystProvider on every call and passes it
 * through provideInstance, whose checkNotNullFromProvides turns a null module result into a
 * NullPointerException.
 */
package app.di5;

import app.driveinfo.analytics.DriveInfoAnalyticsTracker;
import analytics.Analyst;

@SuppressWarnings("all")

public final class ServiceProviderFactory implements dagger.internal.Factory<DriveInfoAnalyticsTracker> {
  private final javax.inject.Provider<Analyst> analystProvider;

  public ServiceProviderFactory(javax.inject.Provider<Analyst> analystProvider) {
    this.analystProvider = analystProvider;
  }

  public static ServiceProviderFactory create(javax.inject.Provider<Analyst> analystProvider) {
    return new ServiceProviderFactory(analystProvider);
  }

  public static DriveInfoAnalyticsTracker provideInstance(Analyst analyst) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DriveModeModule.INSTANCE.provideAnalyticsTracker(analyst));
  }

  @Override
  public DriveInfoAnalyticsTracker get() {
    return provideInstance(analystProvider.get());
  }
}
