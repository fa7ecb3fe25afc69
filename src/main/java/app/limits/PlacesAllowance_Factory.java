package app.limits;

import app.groups.CountActiveGroupPlacesUseCase;
import app.groups.OtherGroupMembersProvider;
import app.promo8.PromoFeatureRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new PlacesAllowance from its providers.
 */
public final class PlacesAllowance_Factory implements Factory<PlacesAllowance> {
  private final Provider<CountActiveGroupPlacesUseCase> countActiveGroupPlacesUseCaseProvider;

  private final Provider<ActiveGroupPremium> activeGroupPremiumProvider;

  private final Provider<OtherGroupMembersProvider> otherGroupMembersProviderProvider;

  private final Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;

  public PlacesAllowance_Factory(Provider<CountActiveGroupPlacesUseCase> countActiveGroupPlacesUseCaseProvider, Provider<ActiveGroupPremium> activeGroupPremiumProvider, Provider<OtherGroupMembersProvider> otherGroupMembersProviderProvider, Provider<PromoFeatureRepository> promoFeatureRepositoryProvider) {
    this.countActiveGroupPlacesUseCaseProvider = countActiveGroupPlacesUseCaseProvider;
    this.activeGroupPremiumProvider = activeGroupPremiumProvider;
    this.otherGroupMembersProviderProvider = otherGroupMembersProviderProvider;
    this.promoFeatureRepositoryProvider = promoFeatureRepositoryProvider;
  }

  public static PlacesAllowance_Factory create(Provider<CountActiveGroupPlacesUseCase> countActiveGroupPlacesUseCaseProvider, Provider<ActiveGroupPremium> activeGroupPremiumProvider, Provider<OtherGroupMembersProvider> otherGroupMembersProviderProvider, Provider<PromoFeatureRepository> promoFeatureRepositoryProvider) {
    return new PlacesAllowance_Factory(countActiveGroupPlacesUseCaseProvider, activeGroupPremiumProvider, otherGroupMembersProviderProvider, promoFeatureRepositoryProvider);
  }

  public static PlacesAllowance newInstance(CountActiveGroupPlacesUseCase countActiveGroupPlacesUseCase, ActiveGroupPremium activeGroupPremium, OtherGroupMembersProvider otherGroupMembersProvider, PromoFeatureRepository promoFeatureRepository) {
    return new PlacesAllowance(countActiveGroupPlacesUseCase, activeGroupPremium, otherGroupMembersProvider, promoFeatureRepository);
  }

  @Override
  public PlacesAllowance get() {
    return newInstance(countActiveGroupPlacesUseCaseProvider.get(), activeGroupPremiumProvider.get(), otherGroupMembersProviderProvider.get(), promoFeatureRepositoryProvider.get());
  }
}
