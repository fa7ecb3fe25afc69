package app.di4;

import analytics2.AmplitudeTrackerProvider;
import android.app.Application;
import consent2.ConsentManager;

/**
 * Yields the amplitude tracker provider, built by AnalyticsModule's provideAmplitudeAnalyst from
 * the application and the consent manager.
 */
public final class ImageLoaderFactory implements k70.c_2<AmplitudeTrackerProvider> {
  private final l70.a_2<Application> application;

  private final l70.a_2<ConsentManager> provider;

  public ImageLoaderFactory(l70.a_2<Application> application,
      l70.a_2<ConsentManager> provider) {
    this.application = application;
    this.provider = provider;
  }

  public static ImageLoaderFactory create(l70.a_2<Application> application,
      l70.a_2<ConsentManager> provider) {
    return new ImageLoaderFactory(application, provider);
  }

  public static AmplitudeTrackerProvider provideImageLoader(Application application,
      ConsentManager consentManager) {
    return k70.f_2.e(AnalyticsModule.INSTANCE.provideAmplitudeAnalyst(application, consentManager));
  }

  /**
   * Both providers are resolved on every call, application first.
   */
  @Override
  public AmplitudeTrackerProvider get() {
    return provideImageLoader(application.get(), provider.get());
  }
}
