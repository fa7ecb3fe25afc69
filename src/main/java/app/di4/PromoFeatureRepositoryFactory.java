package app.di4;

import app.promo8.FeatureProvider;
import app.promo8.PromoFeatureRepository;

/**
 * Builds the promo feature repository from the module and a feature provider.
 */
public final class PromoFeatureRepositoryFactory implements k70.c_2<PromoFeatureRepository> {
  private final PromoModule module;

  private final l70.a_2<FeatureProvider> provider;

  public PromoFeatureRepositoryFactory(PromoModule module, l70.a_2<FeatureProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PromoFeatureRepositoryFactory create(PromoModule module, l70.a_2<FeatureProvider> provider) {
    return new PromoFeatureRepositoryFactory(module, provider);
  }

  public static PromoFeatureRepository providePromoFeatureRepository(PromoModule instance,
      FeatureProvider rankingFlagsRepository) {
    return k70.f_2.e(instance.providePromoFeatureRepository(rankingFlagsRepository));
  }

  /**
   * The feature provider is asked on each call and the module is called again, so no repository is
   * kept here.
   */
  @Override
  public PromoFeatureRepository get() {
    return providePromoFeatureRepository(module, provider.get());
  }
}
