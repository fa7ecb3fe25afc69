package app.di4;

import android.app.Application;
import consent2.ConsentManager;
import facebook.FacebookAnalyst;

/**
 * Builds the Facebook analyst through AnalyticsModule from the application and the consent
 * manager; the factory holds only providers.
 */
public final class FacebookAnalystFactory implements k70.c_2<FacebookAnalyst> {
  private final l70.a_2<Application> application;

  private final l70.a_2<ConsentManager> provider;

  public FacebookAnalystFactory(l70.a_2<Application> application,
      l70.a_2<ConsentManager> provider) {
    this.application = application;
    this.provider = provider;
  }

  public static FacebookAnalystFactory create(l70.a_2<Application> application,
      l70.a_2<ConsentManager> provider) {
    return new FacebookAnalystFactory(application, provider);
  }

  public static FacebookAnalyst provideFacebookAnalyst(Application application,
      ConsentManager consentManager) {
    return k70.f_2.e(AnalyticsModule.INSTANCE.provideFacebookAnalyst(application, consentManager));
  }

  /**
   * Both providers are resolved on every call, application first.
   */
  @Override
  public FacebookAnalyst get() {
    return provideFacebookAnalyst(application.get(), provider.get());
  }
}
