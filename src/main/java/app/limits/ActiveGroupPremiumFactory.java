package app.limits;

import app.groups.GetActiveGroup;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ActiveGroupPremium from its providers.
 */
public final class ActiveGroupPremiumFactory implements Factory<ActiveGroupPremium> {
  private final Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;

  private final Provider<GetActiveGroup> getActiveGroupProvider;

  public ActiveGroupPremiumFactory(Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider, Provider<GetActiveGroup> getActiveGroupProvider) {
    this.checkSuperPremiumSubscriptionProvider = checkSuperPremiumSubscriptionProvider;
    this.getActiveGroupProvider = getActiveGroupProvider;
  }

  public static ActiveGroupPremiumFactory create(Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider, Provider<GetActiveGroup> getActiveGroupProvider) {
    return new ActiveGroupPremiumFactory(checkSuperPremiumSubscriptionProvider, getActiveGroupProvider);
  }

  public static ActiveGroupPremium newInstance(CheckSuperPremiumSubscription checkSuperPremiumSubscription, GetActiveGroup getActiveGroup) {
    return new ActiveGroupPremium(checkSuperPremiumSubscription, getActiveGroup);
  }

  @Override
  public ActiveGroupPremium get() {
    return newInstance(checkSuperPremiumSubscriptionProvider.get(), getActiveGroupProvider.get());
  }
}
