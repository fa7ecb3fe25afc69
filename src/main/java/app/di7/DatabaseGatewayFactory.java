package app.di7;

import invite2.InviteCodePresenterFactory;
import app.limits.FriendsAllowance;
import app.limits.PremiumAndProfileZip;

public final class DatabaseGatewayFactory implements injection.ProvisionFactory<InviteCodePresenterFactory> {
  private final providers.ValueProvider<FriendsAllowance> repositoryProvider;

  private final providers.ValueProvider<PremiumAndProfileZip> cacheProvider;

  public DatabaseGatewayFactory(providers.ValueProvider<FriendsAllowance> repositoryProvider,
      providers.ValueProvider<PremiumAndProfileZip> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  public static DatabaseGatewayFactory create(providers.ValueProvider<FriendsAllowance> repositoryProvider,
      providers.ValueProvider<PremiumAndProfileZip> cacheProvider) {
    return new DatabaseGatewayFactory(repositoryProvider, cacheProvider);
  }

  /**
   * Static so that callers already holding both values can skip the providers. The module result
   * still passes through ProvisionChecks.checkProvided.
   */
  public static InviteCodePresenterFactory provideInstance(FriendsAllowance allowance,
      PremiumAndProfileZip premiumAndProfile) {
    return injection.ProvisionChecks.checkProvided(InviteFlowModule.INSTANCE.provideInviteEligibility(allowance, premiumAndProfile));
  }

  @Override
  public InviteCodePresenterFactory get() {
    // Both providers are resolved on each call, repositoryProvider first, since Java evaluates
    // arguments left to right.
    return provideInstance(repositoryProvider.get(), cacheProvider.get());
  }
}
