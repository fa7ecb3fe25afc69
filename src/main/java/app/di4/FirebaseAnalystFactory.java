package app.di4;

import android.app.Application;
import consent2.ConsentManager;
import firebase.FirebaseAnalyst;

/**
 * Builds the Firebase analyst through AnalyticsModule from the application and the consent
 * manager; only providers are held here.
 */
public final class FirebaseAnalystFactory implements k70.c_2<FirebaseAnalyst> {
  private final l70.a_2<Application> application;

  private final l70.a_2<ConsentManager> provider;

  public FirebaseAnalystFactory(l70.a_2<Application> application,
      l70.a_2<ConsentManager> provider) {
    this.application = application;
    this.provider = provider;
  }

  public static FirebaseAnalystFactory create(l70.a_2<Application> application,
      l70.a_2<ConsentManager> provider) {
    return new FirebaseAnalystFactory(application, provider);
  }

  public static FirebaseAnalyst provideFirebaseAnalyst(Application application,
      ConsentManager consentManager) {
    return k70.f_2.e(AnalyticsModule.INSTANCE.provideFirebaseAnalyst(application, consentManager));
  }

  /**
   * Both providers are resolved on every call, application first.
   */
  @Override
  public FirebaseAnalyst get() {
    return provideFirebaseAnalyst(application.get(), provider.get());
  }
}
