package app.checkin.di;

import app.flow.ScreenRouting;
import checkin2.NewsRelay;

public final class ServiceFactory implements k70.c_2<NewsRelay> {
  /**
   * Called on every getFlowRouter(). Each call asks the view model factory again, and nothing here
   * keeps the result.
   */
  public static NewsRelay provideService(ScreenRouting screenRouting) {
    return k70.f_2.e(CheckInViewModelFactory.INSTANCE.createFlowRouter(screenRouting));
  }
}
