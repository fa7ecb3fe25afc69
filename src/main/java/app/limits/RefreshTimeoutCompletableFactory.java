package app.limits;

import app.trigger.PurchaseFlow;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new RefreshTimeoutCompletable from its provider.
 */
public final class RefreshTimeoutCompletableFactory implements Factory<RefreshTimeoutCompletable> {
  private final Provider<PurchaseFlow> purchasesRepositoryProvider;

  public RefreshTimeoutCompletableFactory(Provider<PurchaseFlow> purchasesRepositoryProvider) {
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
  }

  public static RefreshTimeoutCompletableFactory create(Provider<PurchaseFlow> purchasesRepositoryProvider) {
    return new RefreshTimeoutCompletableFactory(purchasesRepositoryProvider);
  }

  public static RefreshTimeoutCompletable newInstance(PurchaseFlow purchasesRepository) {
    return new RefreshTimeoutCompletable(purchasesRepository);
  }

  @Override
  public RefreshTimeoutCompletable get() {
    return newInstance(purchasesRepositoryProvider.get());
  }
}
