package app.di4;

import app.activity.ActivityHost;
import app.review.InAppReviewFlow;
import app.review.analytics.ReviewAlertAnalytics;

/**
 * Builds the in-app review flow from the module, an activity host and review alert analytics.
 */
public final class InAppReviewFlowFactory implements k70.c_2<InAppReviewFlow> {
  private final PromoModule module;

  private final l70.a_2<ActivityHost> provider;

  private final l70.a_2<ReviewAlertAnalytics> secondProvider;

  public InAppReviewFlowFactory(PromoModule module, l70.a_2<ActivityHost> provider,
      l70.a_2<ReviewAlertAnalytics> secondProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
  }

  public static InAppReviewFlowFactory create(PromoModule module, l70.a_2<ActivityHost> provider,
      l70.a_2<ReviewAlertAnalytics> secondProvider) {
    return new InAppReviewFlowFactory(module, provider, secondProvider);
  }

  public static InAppReviewFlow provideInAppReviewFlow(PromoModule instance, ActivityHost activityHost,
      ReviewAlertAnalytics reviewAlertAnalytics) {
    return k70.f_2.e(instance.provideInAppReviewFlow(activityHost, reviewAlertAnalytics));
  }

  /**
   * The activity host is resolved before the analytics, as Java evaluates arguments left to right;
   * both are fetched anew on every call.
   */
  @Override
  public InAppReviewFlow get() {
    return provideInAppReviewFlow(module, provider.get(), secondProvider.get());
  }
}
