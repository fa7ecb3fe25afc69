/*
 * Supplies the AmplitudeConsentHandler by resolving an AmplitudeTrackerProvider and passing it to
 * AnalyticsModule.INSTANCE's provideDelayedAmplitudeAnalyst. No module object is held, so the one
 * provider is the only state.
 */
package app.di4;

import analytics2.AmplitudeTrackerProvider;
import analytics4.AmplitudeConsentHandler;

public final class AnalyticsFactory implements dagger.internal.Factory<AmplitudeConsentHandler> {
  private final javax.inject.Provider<AmplitudeTrackerProvider> provider;

  public AnalyticsFactory(javax.inject.Provider<AmplitudeTrackerProvider> provider) {
    this.provider = provider;
  }

  public static AnalyticsFactory create(javax.inject.Provider<AmplitudeTrackerProvider> provider) {
    return new AnalyticsFactory(provider);
  }

  public static AmplitudeConsentHandler provideAnalytics(AmplitudeTrackerProvider amplituteAnalyst) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // instead of handing null to the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideDelayedAmplitudeAnalyst(amplituteAnalyst));
  }

  @Override
  public AmplitudeConsentHandler get() {
    return provideAnalytics(provider.get());
  }
}
