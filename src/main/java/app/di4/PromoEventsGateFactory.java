/*
 * Returns the PromoEventsGate that the held AppModule2 gives from its argument-free provideRouter.
 * Every get() calls the module again, and a null result is turned into a NullPointerException.
 */
package app.di4;

import app.promo7.PromoEventsGate;

public final class PromoEventsGateFactory implements dagger.internal.Factory<PromoEventsGate> {
  private final AppModule2 module;

  public PromoEventsGateFactory(AppModule2 module) {
    this.module = module;
  }

  public static PromoEventsGateFactory create(AppModule2 module) {
    return new PromoEventsGateFactory(module);
  }

  public static PromoEventsGate providePromoEventsGate(AppModule2 instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }

  @Override
  public PromoEventsGate get() {
    return providePromoEventsGate(module);
  }
}
