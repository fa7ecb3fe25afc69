/*
 * Supplies a PremiumPromoShowResolver by passing an UnsubscribeOfferShowingProvider to the held
 * PromoModule's providePremiumPromoShowResolver. The provider is read anew on each get() and
 * nothing is cached between calls.
 */
package app.di4;

import app.premium2.PremiumPromoShowResolver;
import app.unsubscribe.UnsubscribeOfferShowingProvider;

public final class SessionFactory2 implements dagger.internal.Factory<PremiumPromoShowResolver> {
  private final PromoModule module;

  private final javax.inject.Provider<UnsubscribeOfferShowingProvider> provider;

  public SessionFactory2(PromoModule module,
      javax.inject.Provider<UnsubscribeOfferShowingProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SessionFactory2 create(PromoModule module,
      javax.inject.Provider<UnsubscribeOfferShowingProvider> provider) {
    return new SessionFactory2(module, provider);
  }

  /**
   * Static form for callers that already hold both inputs; a null from the module is turned into a
   * NullPointerException instead of being returned.
   */
  public static PremiumPromoShowResolver provideSession(PromoModule instance,
      UnsubscribeOfferShowingProvider unsubscribeOneMonthShowingRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePremiumPromoShowResolver(unsubscribeOneMonthShowingRepository));
  }

  @Override
  public PremiumPromoShowResolver get() {
    return provideSession(module, provider.get());
  }
}
