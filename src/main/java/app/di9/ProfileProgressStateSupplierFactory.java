package app.di9;

import app.profile.data.PremiumRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileProgressStateSupplier from its providers.
 */
public final class ProfileProgressStateSupplierFactory implements Factory<ProfileProgressStateSupplier> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  public ProfileProgressStateSupplierFactory(Provider<PremiumRepository> premiumRepositoryProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  public static ProfileProgressStateSupplierFactory create(Provider<PremiumRepository> premiumRepositoryProvider) {
    return new ProfileProgressStateSupplierFactory(premiumRepositoryProvider);
  }

  public static ProfileProgressStateSupplier newInstance(PremiumRepository premiumRepository) {
    return new ProfileProgressStateSupplier(premiumRepository);
  }

  @Override
  public ProfileProgressStateSupplier get() {
    return newInstance(premiumRepositoryProvider.get());
  }
}
