/*
 * Builds the SubscriptionApi from a retrofit2.Retrofit through
 * PurchaseModule.providePurchaseApiService. get() fetches the Retrofit anew on each call and
 * delegates to the static provideAnalyticsTracker.
 */
package app.di.module;

import app.subscription.SubscriptionApi;

/**
 * The SubscriptionApi built here from the retrofit2.Retrofit value is what CacheStoreFactory needs to build
 * the PurchaseVerifier.
 */
public final class AnalyticsTrackerFactory implements dagger.internal.Factory<SubscriptionApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public AnalyticsTrackerFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static AnalyticsTrackerFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new AnalyticsTrackerFactory(retrofitProvider);
  }

  /**
   * Static, so it needs no factory instance; a null from the module throws a NullPointerException
   * here instead of being injected.
   */
  public static SubscriptionApi provideAnalyticsTracker(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PurchaseModule.INSTANCE.providePurchaseApiService(retrofit));
  }

  @Override
  public SubscriptionApi get() {
    return provideAnalyticsTracker(retrofitProvider.get());
  }
}
