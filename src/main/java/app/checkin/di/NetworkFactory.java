package app.checkin.di;

import app.checkin6.CheckInAnalyticsHandler;
import analytics.Analyst;

public final class NetworkFactory implements k70.c_2<CheckInAnalyticsHandler> {
  /**
   * Called on every getAnalyticsTracker(). Each call asks the view model factory again, and
   * nothing here keeps the result.
   */
  public static CheckInAnalyticsHandler provideNetwork(Analyst analyst) {
    return k70.f_2.e(CheckInViewModelFactory.INSTANCE.createAnalyticsTracker(analyst));
  }
}
