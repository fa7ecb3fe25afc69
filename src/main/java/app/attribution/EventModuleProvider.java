package app.attribution;

import app.common.AttributionMapProvider;
import app.promo8.PromoFeatureRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new OnboardingAttributionProvider from its providers.
 */
public final class EventModuleProvider implements Factory<OnboardingAttributionProvider> {
  private final Provider<PromoFeatureRepository> remoteConfigProvider;

  private final Provider<AttributionMapProvider> attributionMapProvider;

  public EventModuleProvider(Provider<PromoFeatureRepository> remoteConfigProvider, Provider<AttributionMapProvider> attributionMapProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.attributionMapProvider = attributionMapProvider;
  }

  public static EventModuleProvider create(Provider<PromoFeatureRepository> remoteConfigProvider, Provider<AttributionMapProvider> attributionMapProvider) {
    return new EventModuleProvider(remoteConfigProvider, attributionMapProvider);
  }

  /**
   * The form app.dependency.AppComponent calls; the same factory as create.
   */
  public static EventModuleProvider provideEventModule(Provider<PromoFeatureRepository> remoteConfigProvider, Provider<AttributionMapProvider> attributionMapProvider) {
    return create(remoteConfigProvider, attributionMapProvider);
  }

  public static OnboardingAttributionProvider newInstance(PromoFeatureRepository remoteConfig, AttributionMapProvider attributionMapProvider) {
    return new OnboardingAttributionProvider(remoteConfig, attributionMapProvider);
  }

  @Override
  public OnboardingAttributionProvider get() {
    return newInstance(remoteConfigProvider.get(), attributionMapProvider.get());
  }
}
