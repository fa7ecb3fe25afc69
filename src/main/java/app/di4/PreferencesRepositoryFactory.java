package app.di4;

import analytics.Analyst;
import preferences.PreferencesRepository;
import premium.PremiumStorage;

/**
 * Builds the preferences repository from the module, premium storage and an analyst.
 */
public final class PreferencesRepositoryFactory implements k70.c_2<PreferencesRepository> {
  private final AppModule2 module;

  private final l70.a_2<PremiumStorage> provider;

  private final l70.a_2<Analyst> secondProvider;

  public PreferencesRepositoryFactory(AppModule2 module, l70.a_2<PremiumStorage> provider,
      l70.a_2<Analyst> secondProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
  }

  public static PreferencesRepositoryFactory create(AppModule2 module, l70.a_2<PremiumStorage> provider,
      l70.a_2<Analyst> secondProvider) {
    return new PreferencesRepositoryFactory(module, provider, secondProvider);
  }

  /**
   * Premium storage comes first and the analyst second; the two types differ, so swapping them
   * would not compile.
   */
  public static PreferencesRepository providePreferencesRepository(AppModule2 instance,
      PremiumStorage premiumStorage, Analyst analyticsTracker) {
    return k70.f_2.e(instance.providePreferencesRepository(premiumStorage, analyticsTracker));
  }

  /**
   * Each call resolves both providers again.
   */
  @Override
  public PreferencesRepository get() {
    return providePreferencesRepository(module, provider.get(), secondProvider.get());
  }
}
