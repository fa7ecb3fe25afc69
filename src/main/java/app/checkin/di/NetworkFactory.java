/*
 * Produces the check-in analytics handler from an Analyst by delegating to
 * CheckInViewModelFactory.INSTANCE.createAnalyticsTracker. AppComponent calls the static
 * provideNetwork directly, while get() first pulls the Analyst from its provider. A null result
 * throws NullPointerException.
 */
package app.checkin.di;

import app.checkin6.CheckInAnalyticsHandler;
import analytics.Analyst;

public final class NetworkFactory implements dagger.internal.Factory<CheckInAnalyticsHandler> {
  private final javax.inject.Provider<Analyst> analystProvider;

  public NetworkFactory(javax.inject.Provider<Analyst> analystProvider) {
    this.analystProvider = analystProvider;
  }

  public static NetworkFactory create(javax.inject.Provider<Analyst> analystProvider) {
    return new NetworkFactory(analystProvider);
  }

  public static CheckInAnalyticsHandler provideNetwork(Analyst analyst) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CheckInViewModelFactory.INSTANCE.createAnalyticsTracker(analyst));
  }

  @Override
  public CheckInAnalyticsHandler get() {
    return provideNetwork(analystProvider.get());
  }
}
