package app.limits;

import app.trigger.PurchaseFlow;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new SkuPurchaseUseCase from its providers.
 */
public final class SkuPurchaseUseCaseFactory implements Factory<SkuPurchaseUseCase> {
  private final Provider<PurchaseFlow> purchaseFlowProvider;

  public SkuPurchaseUseCaseFactory(Provider<PurchaseFlow> purchaseFlowProvider) {
    this.purchaseFlowProvider = purchaseFlowProvider;
  }

  public static SkuPurchaseUseCaseFactory create(Provider<PurchaseFlow> purchaseFlowProvider) {
    return new SkuPurchaseUseCaseFactory(purchaseFlowProvider);
  }

  public static SkuPurchaseUseCaseFactory a(Provider<PurchaseFlow> purchaseFlowProvider) {
    return create(purchaseFlowProvider);
  }

  public static SkuPurchaseUseCase newInstance(PurchaseFlow purchaseFlow) {
    return new SkuPurchaseUseCase(purchaseFlow);
  }

  @Override
  public SkuPurchaseUseCase get() {
    return newInstance(purchaseFlowProvider.get());
  }
}
