/*
 * Builds an InAppReviewFlow by passing an ActivityHost and a ReviewAlertAnalytics to the held
 * PromoModule. ReviewAlertAnalytics is the type ReviewAlertAnalyticsFactory produces. Both
 * providers are read on every get(), ActivityHost first, and nothing is cached between calls.
 */
package app.di4;

import app.activity.ActivityHost;
import app.review.InAppReviewFlow;
import app.review.analytics.ReviewAlertAnalytics;

public final class InAppReviewFlowFactory implements dagger.internal.Factory<InAppReviewFlow> {
  private final PromoModule module;

  private final javax.inject.Provider<ActivityHost> provider;

  private final javax.inject.Provider<ReviewAlertAnalytics> secondProvider;

  public InAppReviewFlowFactory(PromoModule module, javax.inject.Provider<ActivityHost> provider,
      javax.inject.Provider<ReviewAlertAnalytics> secondProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
  }

  public static InAppReviewFlowFactory create(PromoModule module, javax.inject.Provider<ActivityHost> provider,
      javax.inject.Provider<ReviewAlertAnalytics> secondProvider) {
    return new InAppReviewFlowFactory(module, provider, secondProvider);
  }

  /**
   * A null from provideInAppReviewFlow becomes a NullPointerException.
   */
  public static InAppReviewFlow provideInAppReviewFlow(PromoModule instance, ActivityHost activityHost,
      ReviewAlertAnalytics reviewAlertAnalytics) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideInAppReviewFlow(activityHost, reviewAlertAnalytics));
  }

  @Override
  public InAppReviewFlow get() {
    return provideInAppReviewFlow(module, provider.get(), secondProvider.get());
  }
}
