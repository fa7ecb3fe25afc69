package app.limits;

import app.di9.ProfileWithCacheFallbackAlt;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new PremiumAndProfileZip from its providers.
 */
public final class PremiumAndProfileZipFactory implements Factory<PremiumAndProfileZip> {
  private final Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;

  private final Provider<ProfileWithCacheFallbackAlt> getProfileUseCaseProvider;

  public PremiumAndProfileZipFactory(Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider, Provider<ProfileWithCacheFallbackAlt> getProfileUseCaseProvider) {
    this.checkSuperPremiumSubscriptionProvider = checkSuperPremiumSubscriptionProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  public static PremiumAndProfileZipFactory create(Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider, Provider<ProfileWithCacheFallbackAlt> getProfileUseCaseProvider) {
    return new PremiumAndProfileZipFactory(checkSuperPremiumSubscriptionProvider, getProfileUseCaseProvider);
  }

  public static PremiumAndProfileZip newInstance(CheckSuperPremiumSubscription checkSuperPremiumSubscription, ProfileWithCacheFallbackAlt getProfileUseCase) {
    return new PremiumAndProfileZip(checkSuperPremiumSubscription, getProfileUseCase);
  }

  @Override
  public PremiumAndProfileZip get() {
    return newInstance(checkSuperPremiumSubscriptionProvider.get(), getProfileUseCaseProvider.get());
  }
}
