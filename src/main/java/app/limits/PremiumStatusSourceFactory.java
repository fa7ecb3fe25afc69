package app.limits;

import app.trigger.PurchaseFlow;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new PremiumStatusSource from its provider.
 */
public final class PremiumStatusSourceFactory implements Factory<PremiumStatusSource> {
  private final Provider<PurchaseFlow> repositoryProvider;

  public PremiumStatusSourceFactory(Provider<PurchaseFlow> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PremiumStatusSourceFactory create(Provider<PurchaseFlow> repositoryProvider) {
    return new PremiumStatusSourceFactory(repositoryProvider);
  }

  public static PremiumStatusSource newInstance(PurchaseFlow repository) {
    return new PremiumStatusSource(repository);
  }

  @Override
  public PremiumStatusSource get() {
    return newInstance(repositoryProvider.get());
  }
}
