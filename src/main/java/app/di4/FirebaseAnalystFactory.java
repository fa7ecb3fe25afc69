/*
 * Builds a FirebaseAnalyst from the Application and ConsentManager providers, handing both to
 * AnalyticsModule.INSTANCE's provideFirebaseAnalyst. Both providers are read on every get(),
 * Application first, and the factory keeps no instance between calls.
 */
package app.di4;

import android.app.Application;
import consent2.ConsentManager;
import analytics.firebase.FirebaseAnalyst;

public final class FirebaseAnalystFactory implements dagger.internal.Factory<FirebaseAnalyst> {
  private final javax.inject.Provider<Application> application;

  private final javax.inject.Provider<ConsentManager> provider;

  public FirebaseAnalystFactory(javax.inject.Provider<Application> application,
      javax.inject.Provider<ConsentManager> provider) {
    this.application = application;
    this.provider = provider;
  }

  public static FirebaseAnalystFactory create(javax.inject.Provider<Application> application,
      javax.inject.Provider<ConsentManager> provider) {
    return new FirebaseAnalystFactory(application, provider);
  }

  /**
   * Callers holding both inputs can use this static form directly; a null from the module raises a
   * NullPointerException.
   */
  public static FirebaseAnalyst provideFirebaseAnalyst(Application application,
      ConsentManager consentManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseAnalyst(application, consentManager));
  }

  @Override
  public FirebaseAnalyst get() {
    return provideFirebaseAnalyst(application.get(), provider.get());
  }
}
