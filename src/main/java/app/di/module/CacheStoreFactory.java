package app.di.module;

import android.content.Context;

import app.purchase2.PurchaseVerifier;
import app.subscription.SubscriptionApi;

/**
 * Builds the PurchaseVerifier from the SubscriptionApi and a Context via
 * PurchaseModule.providePurchasesRemoteDataSource. MainViewModelFactory takes the result as its
 * second input.
 */
public final class CacheStoreFactory implements k70.c_2<PurchaseVerifier> {
  private final l70.a_2<SubscriptionApi> analyticsProvider;

  private final l70.a_2<Context> contextProvider;

  public CacheStoreFactory(l70.a_2<SubscriptionApi> analyticsProvider,
      l70.a_2<Context> contextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  public static CacheStoreFactory create(l70.a_2<SubscriptionApi> analyticsProvider,
      l70.a_2<Context> contextProvider) {
    return new CacheStoreFactory(analyticsProvider, contextProvider);
  }

  public static PurchaseVerifier provideCacheStore(SubscriptionApi analytics, Context context) {
    return k70.f_2.e(
        PurchaseModule.INSTANCE.providePurchasesRemoteDataSource(analytics, context));
  }

  @Override
  public PurchaseVerifier get() {
    return provideCacheStore(analyticsProvider.get(), contextProvider.get());
  }
}
