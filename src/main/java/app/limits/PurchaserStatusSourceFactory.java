package app.limits;

import app.billing.Purchaser;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new PurchaserStatusSource from its providers.
 */
public final class PurchaserStatusSourceFactory implements Factory<PurchaserStatusSource> {
  private final Provider<Purchaser> purchaserProvider;

  public PurchaserStatusSourceFactory(Provider<Purchaser> purchaserProvider) {
    this.purchaserProvider = purchaserProvider;
  }

  public static PurchaserStatusSourceFactory create(Provider<Purchaser> purchaserProvider) {
    return new PurchaserStatusSourceFactory(purchaserProvider);
  }

  public static PurchaserStatusSource newInstance(Purchaser purchaser) {
    return new PurchaserStatusSource(purchaser);
  }

  @Override
  public PurchaserStatusSource get() {
    return newInstance(purchaserProvider.get());
  }
}
