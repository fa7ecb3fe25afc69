package app.limits;

import app.groups.OtherGroupMembersProvider;
import app.promo8.PromoFeatureRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new FriendsAllowance from its providers.
 */
public final class FriendsAllowanceFactory implements Factory<FriendsAllowance> {
  private final Provider<ActiveGroupPremium> activeGroupPremiumProvider;

  private final Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;

  private final Provider<OtherGroupMembersProvider> otherGroupMembersProviderProvider;

  public FriendsAllowanceFactory(Provider<ActiveGroupPremium> activeGroupPremiumProvider, Provider<PromoFeatureRepository> promoFeatureRepositoryProvider, Provider<OtherGroupMembersProvider> otherGroupMembersProviderProvider) {
    this.activeGroupPremiumProvider = activeGroupPremiumProvider;
    this.promoFeatureRepositoryProvider = promoFeatureRepositoryProvider;
    this.otherGroupMembersProviderProvider = otherGroupMembersProviderProvider;
  }

  public static FriendsAllowanceFactory create(Provider<ActiveGroupPremium> activeGroupPremiumProvider, Provider<PromoFeatureRepository> promoFeatureRepositoryProvider, Provider<OtherGroupMembersProvider> otherGroupMembersProviderProvider) {
    return new FriendsAllowanceFactory(activeGroupPremiumProvider, promoFeatureRepositoryProvider, otherGroupMembersProviderProvider);
  }

  public static FriendsAllowance newInstance(ActiveGroupPremium activeGroupPremium, PromoFeatureRepository promoFeatureRepository, OtherGroupMembersProvider otherGroupMembersProvider) {
    return new FriendsAllowance(activeGroupPremium, promoFeatureRepository, otherGroupMembersProvider);
  }

  @Override
  public FriendsAllowance get() {
    return newInstance(activeGroupPremiumProvider.get(), promoFeatureRepositoryProvider.get(), otherGroupMembersProviderProvider.get());
  }
}
