package app.onboarding;

import app.attribution.OnboardingAttributionProvider;
import app.onboarding3.OnboardingTypeProvider;
import app.promo8.PromoFeatureRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new OnboardingTypeProvider from its providers.
 */
public final class OnboardingAttributionFactory implements Factory<OnboardingTypeProvider> {
  private final Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;

  private final Provider<OnboardingAttributionProvider> onboardingAttributionProviderProvider;

  public OnboardingAttributionFactory(Provider<PromoFeatureRepository> promoFeatureRepositoryProvider, Provider<OnboardingAttributionProvider> onboardingAttributionProviderProvider) {
    this.promoFeatureRepositoryProvider = promoFeatureRepositoryProvider;
    this.onboardingAttributionProviderProvider = onboardingAttributionProviderProvider;
  }

  public static OnboardingAttributionFactory create(Provider<PromoFeatureRepository> promoFeatureRepositoryProvider, Provider<OnboardingAttributionProvider> onboardingAttributionProviderProvider) {
    return new OnboardingAttributionFactory(promoFeatureRepositoryProvider, onboardingAttributionProviderProvider);
  }

  public static OnboardingTypeProvider newInstance(PromoFeatureRepository promoFeatureRepository, OnboardingAttributionProvider onboardingAttributionProvider) {
    return new OnboardingTypeProvider(promoFeatureRepository, onboardingAttributionProvider);
  }

  @Override
  public OnboardingTypeProvider get() {
    return newInstance(promoFeatureRepositoryProvider.get(), onboardingAttributionProviderProvider.get());
  }
}
