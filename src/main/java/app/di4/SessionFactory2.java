package app.di4;

import app.premium2.PremiumPromoShowResolver;
import app.unsubscribe.UnsubscribeOfferShowingProvider;

/**
 * Factory for the premium promo show resolver; it holds the module and a provider, never a built
 * resolver.
 */
public final class SessionFactory2 implements k70.c_2<PremiumPromoShowResolver> {
  private final PromoModule module;

  private final l70.a_2<UnsubscribeOfferShowingProvider> provider;

  public SessionFactory2(PromoModule module,
      l70.a_2<UnsubscribeOfferShowingProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SessionFactory2 create(PromoModule module,
      l70.a_2<UnsubscribeOfferShowingProvider> provider) {
    return new SessionFactory2(module, provider);
  }

  public static PremiumPromoShowResolver provideSession(PromoModule instance,
      UnsubscribeOfferShowingProvider unsubscribeOneMonthShowingRepository) {
    return k70.f_2.e(instance.providePremiumPromoShowResolver(unsubscribeOneMonthShowingRepository));
  }

  /**
   * Every call asks the provider again and calls the module again, so nothing is reused between
   * calls here.
   */
  @Override
  public PremiumPromoShowResolver get() {
    return provideSession(module, provider.get());
  }
}
