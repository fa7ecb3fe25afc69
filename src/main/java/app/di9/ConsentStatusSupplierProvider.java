package app.di9;

import consent2.ConsentManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ConsentStatusSupplier from its providers.
 */
public final class ConsentStatusSupplierProvider implements Factory<ConsentStatusSupplier> {
  private final Provider<ConsentManager> consentManagerProvider;

  public ConsentStatusSupplierProvider(Provider<ConsentManager> consentManagerProvider) {
    this.consentManagerProvider = consentManagerProvider;
  }

  public static ConsentStatusSupplierProvider create(Provider<ConsentManager> consentManagerProvider) {
    return new ConsentStatusSupplierProvider(consentManagerProvider);
  }

  public static ConsentStatusSupplier newInstance(ConsentManager consentManager) {
    return new ConsentStatusSupplier(consentManager);
  }

  @Override
  public ConsentStatusSupplier get() {
    return newInstance(consentManagerProvider.get());
  }
}
