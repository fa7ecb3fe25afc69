package app.purchase;

import app.analytics4.PurchaseEventLogger;
import app.purchase7.UnsubscribeOfferTracker;
import app.tracking2.ValueHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new UnsubscribeOfferTracker from its providers.
 */
public final class UnsubscribeOfferTrackerProvider implements Factory<UnsubscribeOfferTracker> {
  private final Provider<PurchaseEventLogger> purchaseAnalyticsProvider;

  private final Provider<ValueHolder> purchaseScreenIdManagerProvider;

  public UnsubscribeOfferTrackerProvider(Provider<PurchaseEventLogger> purchaseAnalyticsProvider, Provider<ValueHolder> purchaseScreenIdManagerProvider) {
    this.purchaseAnalyticsProvider = purchaseAnalyticsProvider;
    this.purchaseScreenIdManagerProvider = purchaseScreenIdManagerProvider;
  }

  public static UnsubscribeOfferTrackerProvider create(Provider<PurchaseEventLogger> purchaseAnalyticsProvider, Provider<ValueHolder> purchaseScreenIdManagerProvider) {
    return new UnsubscribeOfferTrackerProvider(purchaseAnalyticsProvider, purchaseScreenIdManagerProvider);
  }

  public static UnsubscribeOfferTrackerProvider a(Provider<PurchaseEventLogger> purchaseAnalyticsProvider, Provider<ValueHolder> purchaseScreenIdManagerProvider) {
    return create(purchaseAnalyticsProvider, purchaseScreenIdManagerProvider);
  }

  public static UnsubscribeOfferTracker newInstance(PurchaseEventLogger purchaseAnalytics, ValueHolder purchaseScreenIdManager) {
    return new UnsubscribeOfferTracker(purchaseAnalytics, purchaseScreenIdManager);
  }

  @Override
  public UnsubscribeOfferTracker get() {
    return newInstance(purchaseAnalyticsProvider.get(), purchaseScreenIdManagerProvider.get());
  }
}
