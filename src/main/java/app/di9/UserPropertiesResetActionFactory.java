package app.di9;

import app.promo6.AnalyticsEvents;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new UserPropertiesResetAction from its providers.
 */
public final class UserPropertiesResetActionFactory implements Factory<UserPropertiesResetAction> {
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  public UserPropertiesResetActionFactory(Provider<AnalyticsEvents> analyticsEventsProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static UserPropertiesResetActionFactory create(Provider<AnalyticsEvents> analyticsEventsProvider) {
    return new UserPropertiesResetActionFactory(analyticsEventsProvider);
  }

  public static UserPropertiesResetAction newInstance(AnalyticsEvents analyticsEvents) {
    return new UserPropertiesResetAction(analyticsEvents);
  }

  @Override
  public UserPropertiesResetAction get() {
    return newInstance(analyticsEventsProvider.get());
  }
}
