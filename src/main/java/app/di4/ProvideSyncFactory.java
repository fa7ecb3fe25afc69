/*
 * Produces a PurchaseEventLogger by passing a PurchaseAnalyst and an analytics.Analyst to
 * AnalyticsModule.INSTANCE.providePurchaseAnalyticsTracker. Both come from providers queried on
 * every get(). PurchaseAnalyst is the type ProvideNotificationsFactory builds. Nothing is cached
 * here.
 */
package app.di4;

public final class ProvideSyncFactory implements dagger.internal.Factory<app.analytics4.PurchaseEventLogger> {
  private final javax.inject.Provider<purchase.analytics.PurchaseAnalyst> purchaseAnalystProvider;

  private final javax.inject.Provider<analytics.Analyst> analystProvider;

  public ProvideSyncFactory(javax.inject.Provider<purchase.analytics.PurchaseAnalyst> purchaseAnalystProvider,
      javax.inject.Provider<analytics.Analyst> analystProvider) {
    this.purchaseAnalystProvider = purchaseAnalystProvider;
    this.analystProvider = analystProvider;
  }

  public static ProvideSyncFactory create(
      javax.inject.Provider<purchase.analytics.PurchaseAnalyst> purchaseAnalystProvider,
      javax.inject.Provider<analytics.Analyst> analystProvider) {
    return new ProvideSyncFactory(purchaseAnalystProvider, analystProvider);
  }

  public static app.analytics4.PurchaseEventLogger providePurchaseEventLogger(
      purchase.analytics.PurchaseAnalyst purchaseAnalyst, analytics.Analyst analyst) {
    // A NullPointerException is thrown if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providePurchaseAnalyticsTracker(purchaseAnalyst, analyst));
  }

  @Override
  public app.analytics4.PurchaseEventLogger get() {
    // The purchase analyst is resolved before the plain analyst, by left-to-right evaluation.
    return providePurchaseEventLogger(purchaseAnalystProvider.get(), analystProvider.get());
  }
}
