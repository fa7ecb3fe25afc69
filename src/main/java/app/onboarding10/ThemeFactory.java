/*
 * Builds LocationAnalytics from an Analyst through
 * OnboardingModule.INSTANCE.createAccessLocationAnalytics and raises NullPointerException on a
 * null result. ViewModelComponent chains it after its Analyst provider, and each get() fetches the
 * Analyst and builds again.
 */
package app.onboarding10;

import app.location3.LocationAnalytics;
import analytics.Analyst;

public final class ThemeFactory implements dagger.internal.Factory<LocationAnalytics> {
  private final javax.inject.Provider<Analyst> analystProvider;

  public ThemeFactory(javax.inject.Provider<Analyst> analystProvider) {
    this.analystProvider = analystProvider;
  }

  public static ThemeFactory create(javax.inject.Provider<Analyst> analystProvider) {
    return new ThemeFactory(analystProvider);
  }

  public static LocationAnalytics provideInstance(Analyst analyst) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.createAccessLocationAnalytics(analyst));
  }

  @Override
  public LocationAnalytics get() {
    return provideInstance(analystProvider.get());
  }
}
