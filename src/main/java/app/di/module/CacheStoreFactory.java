/*
 * Builds the PurchaseVerifier from a SubscriptionApi and an Android Context via
 * PurchaseModule.providePurchasesRemoteDataSource. The SubscriptionApi is the type
 * AnalyticsTrackerFactory builds. On every call, get() queries the SubscriptionApi provider before
 * the Context provider and passes both to the static provideCacheStore.
 */
package app.di.module;

import android.content.Context;

import app.purchase2.PurchaseVerifier;
import app.subscription.SubscriptionApi;

public final class CacheStoreFactory implements dagger.internal.Factory<PurchaseVerifier> {
  /**
   * Supplies the SubscriptionApi, the first module argument.
   */
  private final javax.inject.Provider<SubscriptionApi> analyticsProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public CacheStoreFactory(javax.inject.Provider<SubscriptionApi> analyticsProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  public static CacheStoreFactory create(javax.inject.Provider<SubscriptionApi> analyticsProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new CacheStoreFactory(analyticsProvider, contextProvider);
  }

  public static PurchaseVerifier provideCacheStore(SubscriptionApi analytics, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PurchaseModule.INSTANCE.providePurchasesRemoteDataSource(analytics, context));
  }

  @Override
  public PurchaseVerifier get() {
    return provideCacheStore(analyticsProvider.get(), contextProvider.get());
  }
}
