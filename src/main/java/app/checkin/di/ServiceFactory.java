/*
 * Turns a ScreenRouting into the NewsRelay that serves as the check-in flow router, through
 * CheckInViewModelFactory.INSTANCE.createFlowRouter. AppComponent calls provideService directly;
 * get() pulls the routing from its provider first. A null result raises NullPointerException.
 */
package app.checkin.di;

import app.flow.ScreenRouting;
import checkin2.NewsRelay;

public final class ServiceFactory implements dagger.internal.Factory<NewsRelay> {
  private final javax.inject.Provider<ScreenRouting> screenRoutingProvider;

  public ServiceFactory(javax.inject.Provider<ScreenRouting> screenRoutingProvider) {
    this.screenRoutingProvider = screenRoutingProvider;
  }

  public static ServiceFactory create(javax.inject.Provider<ScreenRouting> screenRoutingProvider) {
    return new ServiceFactory(screenRoutingProvider);
  }

  public static NewsRelay provideService(ScreenRouting screenRouting) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CheckInViewModelFactory.INSTANCE.createFlowRouter(screenRouting));
  }

  @Override
  public NewsRelay get() {
    return provideService(screenRoutingProvider.get());
  }
}
