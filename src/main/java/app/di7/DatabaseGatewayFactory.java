/*
 * Supplies InviteCodePresenterFactory for Dagger: get() reads a FriendsAllowance and a
 * PremiumAndProfileZip from its two providers and hands them, in that order, to
 * InviteFlowModule.provideInviteEligibility. No instance is kept, so every get() asks both
 * providers again.
 */
package app.di7;

import invite2.InviteCodePresenterFactory;
import app.limits.FriendsAllowance;
import app.limits.PremiumAndProfileZip;

public final class DatabaseGatewayFactory implements dagger.internal.Factory<InviteCodePresenterFactory> {
  /**
   * Carries the FriendsAllowance, which is the first argument to provideInviteEligibility.
   */
  private final javax.inject.Provider<FriendsAllowance> repositoryProvider;

  /**
   * Carries the PremiumAndProfileZip, which is the second argument.
   */
  private final javax.inject.Provider<PremiumAndProfileZip> cacheProvider;

  public DatabaseGatewayFactory(javax.inject.Provider<FriendsAllowance> repositoryProvider,
      javax.inject.Provider<PremiumAndProfileZip> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  public static DatabaseGatewayFactory create(javax.inject.Provider<FriendsAllowance> repositoryProvider,
      javax.inject.Provider<PremiumAndProfileZip> cacheProvider) {
    return new DatabaseGatewayFactory(repositoryProvider, cacheProvider);
  }

  /**
   * Static so that callers already holding both values can skip the providers. The module result
   * still passes through Preconditions.checkNotNullFromProvides.
   */
  public static InviteCodePresenterFactory provideInstance(FriendsAllowance allowance,
      PremiumAndProfileZip premiumAndProfile) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteFlowModule.INSTANCE.provideInviteEligibility(allowance, premiumAndProfile));
  }

  @Override
  public InviteCodePresenterFactory get() {
    // The providers are called in argument order, the allowance before premiumAndProfile.
    return provideInstance(repositoryProvider.get(), cacheProvider.get());
  }
}
