package app.checkin.di;

import app.checkin6.CheckInAnalyticsHandler;
import analytics.Analyst;

public final class NetworkFactory implements dagger.internal.Factory<CheckInAnalyticsHandler> {
  /**
   * Called on every getAnalyticsTracker(). Each call asks the view model factory again, and
   * nothing here keeps the result.
   */
  public static CheckInAnalyticsHandler provideNetwork(Analyst analyst) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CheckInViewModelFactory.INSTANCE.createAnalyticsTracker(analyst));
  }
}
