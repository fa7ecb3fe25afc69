package app.onboarding10;

import app.location3.LocationAnalytics;
import analytics.Analyst;

public final class ThemeFactory implements k70.c_2<LocationAnalytics> {
  private final l70.a_2<Analyst> analystProvider;

  public ThemeFactory(l70.a_2<Analyst> analystProvider) {
    this.analystProvider = analystProvider;
  }

  public static ThemeFactory create(l70.a_2<Analyst> analystProvider) {
    return new ThemeFactory(analystProvider);
  }

  public static LocationAnalytics provideInstance(Analyst analyst) {
    return k70.f_2.e(OnboardingModule.instance.createAccessLocationAnalytics(analyst));
  }

  /**
   * The analyst is resolved on every call, so each get() builds analytics from the provider's
   * current result.
   */
  @Override
  public LocationAnalytics get() {
    return provideInstance(analystProvider.get());
  }
}
