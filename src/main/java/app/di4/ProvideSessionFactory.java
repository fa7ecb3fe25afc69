/*
 * Supplies an app.contacts.IntentHolder by passing an IntentProvider from its provider to
 * AppModule.INSTANCE.provideInviteIntentSender. The IntentProvider type is the one
 * ProvideSessionManagerFactory in this package builds.
 */
package app.di4;

public final class ProvideSessionFactory implements dagger.internal.Factory<app.contacts.IntentHolder> {
  private final javax.inject.Provider<app.contacts.IntentProvider> intentProviderProvider;

  public ProvideSessionFactory(javax.inject.Provider<app.contacts.IntentProvider> intentProviderProvider) {
    this.intentProviderProvider = intentProviderProvider;
  }

  public static ProvideSessionFactory create(
      javax.inject.Provider<app.contacts.IntentProvider> intentProviderProvider) {
    return new ProvideSessionFactory(intentProviderProvider);
  }

  public static app.contacts.IntentHolder provideIntentHolder(
      app.contacts.IntentProvider intentProvider) {
    // A null from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideInviteIntentSender(intentProvider));
  }

  @Override
  public app.contacts.IntentHolder get() {
    // The IntentProvider is resolved again on every call, and nothing is cached.
    return provideIntentHolder(intentProviderProvider.get());
  }
}
