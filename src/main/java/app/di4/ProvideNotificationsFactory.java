/*
 * Builds a PurchaseAnalyst from an Application, an analytics.Analyst and an
 * app.tracking2.ValueHolder by calling AnalyticsModule.INSTANCE.providePurchaseAnalyst. All three
 * inputs come from providers queried on every get(). No result is cached, so each request calls
 * the module method again.
 */
package app.di4;

import android.app.Application;

public final class ProvideNotificationsFactory implements dagger.internal.Factory<purchase.analytics.PurchaseAnalyst> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<analytics.Analyst> analystProvider;

  /**
   * Supplies the ValueHolder, a type ProvidePreferencesFactory in this package also produces.
   */
  private final javax.inject.Provider<app.tracking2.ValueHolder> valueHolderProvider;

  public ProvideNotificationsFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<analytics.Analyst> analystProvider,
      javax.inject.Provider<app.tracking2.ValueHolder> valueHolderProvider) {
    this.applicationProvider = applicationProvider;
    this.analystProvider = analystProvider;
    this.valueHolderProvider = valueHolderProvider;
  }

  public static ProvideNotificationsFactory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<analytics.Analyst> analystProvider, javax.inject.Provider<app.tracking2.ValueHolder> valueHolderProvider) {
    return new ProvideNotificationsFactory(applicationProvider, analystProvider, valueHolderProvider);
  }

  public static purchase.analytics.PurchaseAnalyst providePurchaseAnalyst(Application application,
      analytics.Analyst analyst, app.tracking2.ValueHolder valueHolder) {
    // A null analyst from the module causes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providePurchaseAnalyst(application, analyst, valueHolder));
  }

  @Override
  public purchase.analytics.PurchaseAnalyst get() {
    // Resolution order is application, then analyst, then value holder, by left-to-right
    // evaluation.
    return providePurchaseAnalyst(applicationProvider.get(), analystProvider.get(), valueHolderProvider.get());
  }
}
