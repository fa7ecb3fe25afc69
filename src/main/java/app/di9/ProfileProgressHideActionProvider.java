package app.di9;

import app.profile.data.PremiumRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileProgressHideAction from its providers.
 */
public final class ProfileProgressHideActionProvider implements Factory<ProfileProgressHideAction> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  public ProfileProgressHideActionProvider(Provider<PremiumRepository> premiumRepositoryProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  public static ProfileProgressHideActionProvider create(Provider<PremiumRepository> premiumRepositoryProvider) {
    return new ProfileProgressHideActionProvider(premiumRepositoryProvider);
  }

  public static ProfileProgressHideAction newInstance(PremiumRepository premiumRepository) {
    return new ProfileProgressHideAction(premiumRepository);
  }

  @Override
  public ProfileProgressHideAction get() {
    return newInstance(premiumRepositoryProvider.get());
  }
}
