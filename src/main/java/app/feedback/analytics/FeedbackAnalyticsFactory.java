package app.feedback.analytics;

import analytics.Analyst;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new FeedbackAnalytics from its providers.
 */
public final class FeedbackAnalyticsFactory implements Factory<FeedbackAnalytics> {
  private final Provider<Analyst> analystProvider;

  public FeedbackAnalyticsFactory(Provider<Analyst> analystProvider) {
    this.analystProvider = analystProvider;
  }

  public static FeedbackAnalyticsFactory create(Provider<Analyst> analystProvider) {
    return new FeedbackAnalyticsFactory(analystProvider);
  }

  public static FeedbackAnalytics newInstance(Analyst analyst) {
    return new FeedbackAnalytics(analyst);
  }

  @Override
  public FeedbackAnalytics get() {
    return newInstance(analystProvider.get());
  }
}
