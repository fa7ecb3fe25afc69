package app.di9;

import app.profile.data.PremiumRepository;
import app.promo6.AnalyticsEvents;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new CompleteWithUserFlagProvider from its providers.
 */
public final class DispatcherModule implements Factory<CompleteWithUserFlagProvider> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  public DispatcherModule(Provider<PremiumRepository> premiumRepositoryProvider, Provider<AnalyticsEvents> analyticsEventsProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static DispatcherModule create(Provider<PremiumRepository> premiumRepositoryProvider, Provider<AnalyticsEvents> analyticsEventsProvider) {
    return new DispatcherModule(premiumRepositoryProvider, analyticsEventsProvider);
  }

  public static DispatcherModule provideDispatchers(Provider<PremiumRepository> premiumRepositoryProvider, Provider<AnalyticsEvents> analyticsEventsProvider) {
    return create(premiumRepositoryProvider, analyticsEventsProvider);
  }

  public static CompleteWithUserFlagProvider newInstance(PremiumRepository premiumRepository, AnalyticsEvents analyticsEvents) {
    return new CompleteWithUserFlagProvider(premiumRepository, analyticsEvents);
  }

  @Override
  public CompleteWithUserFlagProvider get() {
    return newInstance(premiumRepositoryProvider.get(), analyticsEventsProvider.get());
  }
}
