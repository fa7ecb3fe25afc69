/*
 * Builds ReviewAlertAnalytics by passing an Analyst, resolved on each get(), to the held
 * PromoModule. The same type is the second input InAppReviewFlowFactory hands to its module. No
 * instance is cached here, and a null from the module raises a NullPointerException.
 */
package app.di4;

import analytics.Analyst;
import app.review.analytics.ReviewAlertAnalytics;

public final class ReviewAlertAnalyticsFactory implements dagger.internal.Factory<ReviewAlertAnalytics> {
  private final PromoModule module;

  private final javax.inject.Provider<Analyst> provider;

  public ReviewAlertAnalyticsFactory(PromoModule module, javax.inject.Provider<Analyst> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ReviewAlertAnalyticsFactory create(PromoModule module, javax.inject.Provider<Analyst> provider) {
    return new ReviewAlertAnalyticsFactory(module, provider);
  }

  public static ReviewAlertAnalytics provideReviewAlertAnalytics(PromoModule instance, Analyst analyst) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideReviewAlertAnalytics(analyst));
  }

  @Override
  public ReviewAlertAnalytics get() {
    return provideReviewAlertAnalytics(module, provider.get());
  }
}
