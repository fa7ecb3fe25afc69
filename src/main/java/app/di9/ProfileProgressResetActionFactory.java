package app.di9;

import app.profile.data.PremiumRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileProgressResetAction from its providers.
 */
public final class ProfileProgressResetActionFactory implements Factory<ProfileProgressResetAction> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  public ProfileProgressResetActionFactory(Provider<PremiumRepository> premiumRepositoryProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  public static ProfileProgressResetActionFactory create(Provider<PremiumRepository> premiumRepositoryProvider) {
    return new ProfileProgressResetActionFactory(premiumRepositoryProvider);
  }

  public static ProfileProgressResetAction newInstance(PremiumRepository premiumRepository) {
    return new ProfileProgressResetAction(premiumRepository);
  }

  @Override
  public ProfileProgressResetAction get() {
    return newInstance(premiumRepositoryProvider.get());
  }
}
