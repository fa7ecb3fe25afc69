package app.limits;

import app.purchase2.PurchaseStore;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new CheckSuperPremiumSubscription from its providers.
 */
public final class CheckSuperPremiumSubscriptionFactory implements Factory<CheckSuperPremiumSubscription> {
  private final Provider<PurchaseStore> purchaseStoreProvider;

  public CheckSuperPremiumSubscriptionFactory(Provider<PurchaseStore> purchaseStoreProvider) {
    this.purchaseStoreProvider = purchaseStoreProvider;
  }

  public static CheckSuperPremiumSubscriptionFactory create(Provider<PurchaseStore> purchaseStoreProvider) {
    return new CheckSuperPremiumSubscriptionFactory(purchaseStoreProvider);
  }

  public static CheckSuperPremiumSubscription newInstance(PurchaseStore purchaseStore) {
    return new CheckSuperPremiumSubscription(purchaseStore);
  }

  @Override
  public CheckSuperPremiumSubscription get() {
    return newInstance(purchaseStoreProvider.get());
  }
}
