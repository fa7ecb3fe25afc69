package app.di9;

import app.profile.data.PremiumRepository;
import app.promo6.AnalyticsEvents;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileFlagSync from its providers.
 */
public final class ProfileStateFactory implements Factory<ProfileFlagSync> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  public ProfileStateFactory(Provider<PremiumRepository> premiumRepositoryProvider, Provider<AnalyticsEvents> analyticsEventsProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static ProfileStateFactory create(Provider<PremiumRepository> premiumRepositoryProvider, Provider<AnalyticsEvents> analyticsEventsProvider) {
    return new ProfileStateFactory(premiumRepositoryProvider, analyticsEventsProvider);
  }

  public static ProfileFlagSync newInstance(PremiumRepository premiumRepository, AnalyticsEvents analyticsEvents) {
    return new ProfileFlagSync(premiumRepository, analyticsEvents);
  }

  @Override
  public ProfileFlagSync get() {
    return newInstance(premiumRepositoryProvider.get(), analyticsEventsProvider.get());
  }
}
