/*
 * Produces an app.contacts.IntentProvider from an ActivityHost via
 * AppModule.INSTANCE.provideIntentProvider. The host is fetched from its provider on every get(),
 * and the result is not stored.
 */
package app.di4;

public final class ProvideSessionManagerFactory implements dagger.internal.Factory<app.contacts.IntentProvider> {
  private final javax.inject.Provider<app.activity.ActivityHost> activityHostProvider;

  public ProvideSessionManagerFactory(javax.inject.Provider<app.activity.ActivityHost> activityHostProvider) {
    this.activityHostProvider = activityHostProvider;
  }

  public static ProvideSessionManagerFactory create(
      javax.inject.Provider<app.activity.ActivityHost> activityHostProvider) {
    return new ProvideSessionManagerFactory(activityHostProvider);
  }

  public static app.contacts.IntentProvider provideIntentProvider(
      app.activity.ActivityHost activityHost) {
    // A NullPointerException is thrown if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIntentProvider(activityHost));
  }

  @Override
  public app.contacts.IntentProvider get() {
    // Each call repeats both the host lookup and the module call.
    return provideIntentProvider(activityHostProvider.get());
  }
}
