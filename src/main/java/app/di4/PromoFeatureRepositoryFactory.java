/*
 * Supplies a PromoFeatureRepository by passing a FeatureProvider, resolved on each get(), to the
 * held PromoModule. The factory keeps only the module and that provider and caches no result.
 */
package app.di4;

import app.promo8.FeatureProvider;
import app.promo8.PromoFeatureRepository;

public final class PromoFeatureRepositoryFactory implements dagger.internal.Factory<PromoFeatureRepository> {
  private final PromoModule module;

  private final javax.inject.Provider<FeatureProvider> provider;

  public PromoFeatureRepositoryFactory(PromoModule module, javax.inject.Provider<FeatureProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PromoFeatureRepositoryFactory create(PromoModule module, javax.inject.Provider<FeatureProvider> provider) {
    return new PromoFeatureRepositoryFactory(module, provider);
  }

  /**
   * Static form for callers that already hold the module and a FeatureProvider; a null from the
   * module raises a NullPointerException.
   */
  public static PromoFeatureRepository providePromoFeatureRepository(PromoModule instance,
      FeatureProvider rankingFlagsRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePromoFeatureRepository(rankingFlagsRepository));
  }

  @Override
  public PromoFeatureRepository get() {
    return providePromoFeatureRepository(module, provider.get());
  }
}
