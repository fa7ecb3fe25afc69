/*
 * Builds a FacebookAnalyst by resolving the Application and the ConsentManager from their
 * providers and passing both to AnalyticsModule.INSTANCE. The two providers are read in that order
 * on every get(), so each call yields whatever the module returns for fresh lookups.
 */
package app.di4;

import android.app.Application;
import consent2.ConsentManager;
import analytics.facebook.FacebookAnalyst;

public final class FacebookAnalystFactory implements dagger.internal.Factory<FacebookAnalyst> {
  private final javax.inject.Provider<Application> application;

  private final javax.inject.Provider<ConsentManager> provider;

  public FacebookAnalystFactory(javax.inject.Provider<Application> application,
      javax.inject.Provider<ConsentManager> provider) {
    this.application = application;
    this.provider = provider;
  }

  public static FacebookAnalystFactory create(javax.inject.Provider<Application> application,
      javax.inject.Provider<ConsentManager> provider) {
    return new FacebookAnalystFactory(application, provider);
  }

  /**
   * A null from provideFacebookAnalyst is turned into a NullPointerException here.
   */
  public static FacebookAnalyst provideFacebookAnalyst(Application application,
      ConsentManager consentManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFacebookAnalyst(application, consentManager));
  }

  @Override
  public FacebookAnalyst get() {
    return provideFacebookAnalyst(application.get(), provider.get());
  }
}
