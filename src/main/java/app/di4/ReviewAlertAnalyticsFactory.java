package app.di4;

import analytics.Analyst;
import app.review.analytics.ReviewAlertAnalytics;

/**
 * Builds review alert analytics from the module and an analyst provider.
 */
public final class ReviewAlertAnalyticsFactory implements k70.c_2<ReviewAlertAnalytics> {
  private final PromoModule module;

  private final l70.a_2<Analyst> provider;

  public ReviewAlertAnalyticsFactory(PromoModule module, l70.a_2<Analyst> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ReviewAlertAnalyticsFactory create(PromoModule module, l70.a_2<Analyst> provider) {
    return new ReviewAlertAnalyticsFactory(module, provider);
  }

  public static ReviewAlertAnalytics provideReviewAlertAnalytics(PromoModule instance, Analyst analyst) {
    return k70.f_2.e(instance.provideReviewAlertAnalytics(analyst));
  }

  /**
   * The analyst is resolved anew on each call and handed to the module unchanged.
   */
  @Override
  public ReviewAlertAnalytics get() {
    return provideReviewAlertAnalytics(module, provider.get());
  }
}
