/*
 * Produces an IaAnalytics for Dagger by passing an Application and a PurchaseAnalyst to
 * AnalyticsModule.INSTANCE.provideStoreAnalytics. Both inputs come from providers that are queried
 * on every get(), so the module method runs once per request and this factory keeps no instance of
 * its own.
 */
package app.di4;

import android.app.Application;

public final class ProvideDatabaseSyncFactory implements dagger.internal.Factory<app.analytics5.IaAnalytics> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<purchase.analytics.PurchaseAnalyst> purchaseAnalystProvider;

  public ProvideDatabaseSyncFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<purchase.analytics.PurchaseAnalyst> purchaseAnalystProvider) {
    this.applicationProvider = applicationProvider;
    this.purchaseAnalystProvider = purchaseAnalystProvider;
  }

  public static ProvideDatabaseSyncFactory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<purchase.analytics.PurchaseAnalyst> purchaseAnalystProvider) {
    return new ProvideDatabaseSyncFactory(applicationProvider, purchaseAnalystProvider);
  }

  public static app.analytics5.IaAnalytics provideIaAnalytics(Application application,
      purchase.analytics.PurchaseAnalyst purchaseAnalyst) {
    // A null from provideStoreAnalytics is rejected with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideStoreAnalytics(application, purchaseAnalyst));
  }

  @Override
  public app.analytics5.IaAnalytics get() {
    // The Application is resolved before the PurchaseAnalyst, following Java's left-to-right
    // argument evaluation.
    return provideIaAnalytics(applicationProvider.get(), purchaseAnalystProvider.get());
  }
}
