package app.di6;

import analytics.Analyst;
import app.welcome.analytics.WelcomeAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() asks GetStartedModule for a new WelcomeAnalytics over the Analyst.
 */
public final class Web2WebStartAnalyticsFactory implements Factory<WelcomeAnalytics> {
  private final Provider<Analyst> analystProvider;

  public Web2WebStartAnalyticsFactory(Provider<Analyst> analystProvider) {
    this.analystProvider = analystProvider;
  }

  public static Web2WebStartAnalyticsFactory create(Provider<Analyst> analystProvider) {
    return new Web2WebStartAnalyticsFactory(analystProvider);
  }

  public static WelcomeAnalytics createWeb2WebStartAnalytics(Analyst analyst) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(GetStartedModule.INSTANCE.createWeb2WebStartAnalytics(analyst));
  }

  @Override
  public WelcomeAnalytics get() {
    return createWeb2WebStartAnalytics(analystProvider.get());
  }
}
