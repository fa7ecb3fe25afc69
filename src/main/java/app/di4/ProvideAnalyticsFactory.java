/*
 * Builds an app.analytics6.Initializer for Dagger: get() pulls an Application, an EventLogger and
 * a UserSessionManager from their providers and passes them to
 * AppModule.INSTANCE.provideCommonEventsHandler. The factory holds only providers and caches no
 * result, so each get() resolves all three again and calls the module method again.
 */
package app.di4;

import android.app.Application;

public final class ProvideAnalyticsFactory implements dagger.internal.Factory<app.analytics6.Initializer> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<app.analytics2.EventLogger> logger2Provider;

  private final javax.inject.Provider<session.UserSessionManager> userSessionManagerProvider;

  public ProvideAnalyticsFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<app.analytics2.EventLogger> logger2Provider,
      javax.inject.Provider<session.UserSessionManager> userSessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.logger2Provider = logger2Provider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  public static ProvideAnalyticsFactory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<app.analytics2.EventLogger> logger2Provider,
      javax.inject.Provider<session.UserSessionManager> userSessionManagerProvider) {
    return new ProvideAnalyticsFactory(applicationProvider, logger2Provider, userSessionManagerProvider);
  }

  public static app.analytics6.Initializer provideAnalytics(Application application,
      app.analytics2.EventLogger logger2, session.UserSessionManager userSessionManager) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException, so callers never receive null from this factory.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCommonEventsHandler(application, logger2, userSessionManager));
  }

  @Override
  public app.analytics6.Initializer get() {
    // Java evaluates arguments left to right, so the application is resolved first, then the
    // logger, then the session manager.
    return provideAnalytics(applicationProvider.get(), logger2Provider.get(), userSessionManagerProvider.get());
  }
}
