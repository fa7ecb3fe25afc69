package app.di.module;

import app.subscription.SubscriptionApi;

/**
 * The SubscriptionApi built here from the b90.u_2 value is what CacheStoreFactory needs to build
 * the PurchaseVerifier.
 */
public final class AnalyticsTrackerFactory implements k70.c_2<SubscriptionApi> {
  private final l70.a_2<b90.u_2> retrofitProvider;

  public AnalyticsTrackerFactory(l70.a_2<b90.u_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static AnalyticsTrackerFactory create(l70.a_2<b90.u_2> retrofitProvider) {
    return new AnalyticsTrackerFactory(retrofitProvider);
  }

  public static SubscriptionApi provideAnalyticsTracker(b90.u_2 retrofit) {
    return k70.f_2.e(
        PurchaseModule.INSTANCE.providePurchaseApiService(retrofit));
  }

  @Override
  public SubscriptionApi get() {
    return provideAnalyticsTracker(retrofitProvider.get());
  }
}
