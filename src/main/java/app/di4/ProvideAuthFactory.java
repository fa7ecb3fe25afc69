/*
 * Supplies a BooleanFlagSource by handing a ConsentManager from its provider to
 * ConsentModule.INSTANCE.provideConsentProvider. Nothing is cached, so each get() resolves the
 * manager and calls the module again.
 */
package app.di4;

public final class ProvideAuthFactory implements dagger.internal.Factory<app.startup.BooleanFlagSource> {
  private final javax.inject.Provider<consent2.ConsentManager> consentManagerProvider;

  public ProvideAuthFactory(javax.inject.Provider<consent2.ConsentManager> consentManagerProvider) {
    this.consentManagerProvider = consentManagerProvider;
  }

  public static ProvideAuthFactory create(
      javax.inject.Provider<consent2.ConsentManager> consentManagerProvider) {
    return new ProvideAuthFactory(consentManagerProvider);
  }

  public static app.startup.BooleanFlagSource provideBooleanFlagSource(
      consent2.ConsentManager consentManager) {
    // A null from the module call becomes a NullPointerException here and never reaches the
    // injection site.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ConsentModule.INSTANCE.provideConsentProvider(consentManager));
  }

  @Override
  public app.startup.BooleanFlagSource get() {
    return provideBooleanFlagSource(consentManagerProvider.get());
  }
}
