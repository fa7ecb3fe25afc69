package app.limits;

import app.billing.Purchaser;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new PurchaseBySku from its providers.
 */
public final class PurchaseBySkuFactory implements Factory<PurchaseBySku> {
  private final Provider<Purchaser> purchaserProvider;

  public PurchaseBySkuFactory(Provider<Purchaser> purchaserProvider) {
    this.purchaserProvider = purchaserProvider;
  }

  public static PurchaseBySkuFactory create(Provider<Purchaser> purchaserProvider) {
    return new PurchaseBySkuFactory(purchaserProvider);
  }

  public static PurchaseBySkuFactory a(Provider<Purchaser> purchaserProvider) {
    return create(purchaserProvider);
  }

  public static PurchaseBySku newInstance(Purchaser purchaser) {
    return new PurchaseBySku(purchaser);
  }

  @Override
  public PurchaseBySku get() {
    return newInstance(purchaserProvider.get());
  }
}
