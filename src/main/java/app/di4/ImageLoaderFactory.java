/*
 * Builds the AmplitudeTrackerProvider by resolving the Application and ConsentManager and passing
 * them to AnalyticsModule.INSTANCE's provideAmplitudeAnalyst. AnalyticsFactory takes this same
 * type as its input when building an AmplitudeConsentHandler.
 */
package app.di4;

import analytics2.AmplitudeTrackerProvider;
import android.app.Application;
import consent2.ConsentManager;

public final class ImageLoaderFactory implements dagger.internal.Factory<AmplitudeTrackerProvider> {
  private final javax.inject.Provider<Application> application;

  private final javax.inject.Provider<ConsentManager> provider;

  public ImageLoaderFactory(javax.inject.Provider<Application> application,
      javax.inject.Provider<ConsentManager> provider) {
    this.application = application;
    this.provider = provider;
  }

  public static ImageLoaderFactory create(javax.inject.Provider<Application> application,
      javax.inject.Provider<ConsentManager> provider) {
    return new ImageLoaderFactory(application, provider);
  }

  /**
   * A null from the module raises a NullPointerException instead of being returned.
   */
  public static AmplitudeTrackerProvider provideImageLoader(Application application,
      ConsentManager consentManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAmplitudeAnalyst(application, consentManager));
  }

  @Override
  public AmplitudeTrackerProvider get() {
    return provideImageLoader(application.get(), provider.get());
  }
}
