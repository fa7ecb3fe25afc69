package app.di4;

import analytics2.AmplitudeTrackerProvider;
import analytics4.AmplitudeConsentHandler;

/**
 * Wraps the amplitude tracker provider into the consent handler through AnalyticsModule's
 * provideDelayedAmplitudeAnalyst.
 */
public final class AnalyticsFactory implements k70.c_2<AmplitudeConsentHandler> {
  private final l70.a_2<AmplitudeTrackerProvider> provider;

  public AnalyticsFactory(l70.a_2<AmplitudeTrackerProvider> provider) {
    this.provider = provider;
  }

  public static AnalyticsFactory create(l70.a_2<AmplitudeTrackerProvider> provider) {
    return new AnalyticsFactory(provider);
  }

  public static AmplitudeConsentHandler provideAnalytics(AmplitudeTrackerProvider amplituteAnalyst) {
    return k70.f_2.e(AnalyticsModule.INSTANCE.provideDelayedAmplitudeAnalyst(amplituteAnalyst));
  }

  /**
   * The tracker provider is resolved on each call.
   */
  @Override
  public AmplitudeConsentHandler get() {
    return provideAnalytics(provider.get());
  }
}
