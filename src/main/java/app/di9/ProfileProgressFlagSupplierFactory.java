package app.di9;

import app.profile.data.PremiumRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileProgressFlagSupplier from its providers.
 */
public final class ProfileProgressFlagSupplierFactory implements Factory<ProfileProgressFlagSupplier> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  public ProfileProgressFlagSupplierFactory(Provider<PremiumRepository> premiumRepositoryProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  public static ProfileProgressFlagSupplierFactory create(Provider<PremiumRepository> premiumRepositoryProvider) {
    return new ProfileProgressFlagSupplierFactory(premiumRepositoryProvider);
  }

  public static ProfileProgressFlagSupplier newInstance(PremiumRepository premiumRepository) {
    return new ProfileProgressFlagSupplier(premiumRepository);
  }

  @Override
  public ProfileProgressFlagSupplier get() {
    return newInstance(premiumRepositoryProvider.get());
  }
}
