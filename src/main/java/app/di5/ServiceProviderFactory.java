package app.di5;

import app.driveinfo.analytics.DriveInfoAnalyticsTracker;
import analytics.Analyst;

@SuppressWarnings("all")

public final class ServiceProviderFactory implements dagger.internal.Factory<DriveInfoAnalyticsTracker> {
  /**
   * Static entry only; builds the analytics tracker from the given analyst via DriveModeModule.
   */
  public static DriveInfoAnalyticsTracker provideInstance(Analyst analyst) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DriveModeModule.INSTANCE.provideAnalyticsTracker(analyst));
  }
}
