/*
 * Produces a LinkHandler by passing a PremiumStorage and an Analyst, both resolved on each get(),
 * to the held AppModule2's providePreferencesRepository. Nothing is cached, so every call asks the
 * module anew with fresh lookups.
 */
package app.di4;

import analytics.Analyst;
import app.deeplink.LinkHandler;
import premium.PremiumStorage;

public final class PreferencesRepositoryFactory implements dagger.internal.Factory<LinkHandler> {
  private final AppModule2 module;

  private final javax.inject.Provider<PremiumStorage> provider;

  private final javax.inject.Provider<Analyst> secondProvider;

  /**
   * provider yields the PremiumStorage and secondProvider the Analyst; get() reads them in that
   * order.
   */
  public PreferencesRepositoryFactory(AppModule2 module, javax.inject.Provider<PremiumStorage> provider,
      javax.inject.Provider<Analyst> secondProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
  }

  public static PreferencesRepositoryFactory create(AppModule2 module, javax.inject.Provider<PremiumStorage> provider,
      javax.inject.Provider<Analyst> secondProvider) {
    return new PreferencesRepositoryFactory(module, provider, secondProvider);
  }

  /**
   * A null from the module raises a NullPointerException.
   */
  public static LinkHandler providePreferencesRepository(AppModule2 instance,
      PremiumStorage premiumStorage, Analyst analyticsTracker) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePreferencesRepository(premiumStorage, analyticsTracker));
  }

  @Override
  public LinkHandler get() {
    return providePreferencesRepository(module, provider.get(), secondProvider.get());
  }
}
