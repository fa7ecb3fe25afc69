package app.di5;

import app.driveinfo.analytics.DriveInfoAnalyticsTracker;
import analytics.Analyst;

@SuppressWarnings("all")

public final class ServiceProviderFactory implements k70.c_2<DriveInfoAnalyticsTracker> {
  /**
   * Static entry only; builds the analytics tracker from the given analyst via DriveModeModule.
   */
  public static DriveInfoAnalyticsTracker provideInstance(Analyst analyst) {
    return k70.f_2.e(DriveModeModule.INSTANCE.provideAnalyticsTracker(analyst));
  }
}
