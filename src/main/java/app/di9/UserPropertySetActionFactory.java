package app.di9;

import app.promo6.AnalyticsEvents;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new UserPropertySetAction from its providers.
 */
public final class UserPropertySetActionFactory implements Factory<UserPropertySetAction> {
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  public UserPropertySetActionFactory(Provider<AnalyticsEvents> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static UserPropertySetActionFactory create(Provider<AnalyticsEvents> analyticsEventsProvider) {
    return new UserPropertySetActionFactory(analyticsEventsProvider);
  }

  public static UserPropertySetAction newInstance(AnalyticsEvents analyticsEvents) {
    return new UserPropertySetAction(analyticsEvents);
  }

  @Override
  public UserPropertySetAction get() {
    return newInstance(analyticsEventsProvider.get());
  }
}
