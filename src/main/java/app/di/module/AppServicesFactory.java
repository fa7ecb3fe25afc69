/*
 * Builds the Purchaser by passing the Application, IaAnalytics and SessionState to
 * PurchaseModule.providePurchaser. Each get() asks the three providers in constructor order, left
 * to right, then hands the values to the static provideAppServices, which rejects a null module
 * result with a NullPointerException. No Purchaser is kept here, so any reuse depends on the
 * module or on how the binding is scoped.
 */
package app.di.module;

import android.app.Application;

import app.analytics5.IaAnalytics;
import app.billing.Purchaser;
import auth.SessionState;

public final class AppServicesFactory implements dagger.internal.Factory<Purchaser> {
  private final javax.inject.Provider<Application> appProvider;

  /**
   * Supplies the IaAnalytics passed as the second module argument.
   */
  private final javax.inject.Provider<IaAnalytics> resourcesProvider;

  private final javax.inject.Provider<SessionState> idProvider;

  public AppServicesFactory(javax.inject.Provider<Application> appProvider,
      javax.inject.Provider<IaAnalytics> resourcesProvider, javax.inject.Provider<SessionState> idProvider) {
    this.appProvider = appProvider;
    this.resourcesProvider = resourcesProvider;
    this.idProvider = idProvider;
  }

  public static AppServicesFactory create(javax.inject.Provider<Application> appProvider,
      javax.inject.Provider<IaAnalytics> resourcesProvider, javax.inject.Provider<SessionState> idProvider) {
    return new AppServicesFactory(appProvider, resourcesProvider, idProvider);
  }

  public static Purchaser provideAppServices(Application app, IaAnalytics resources,
      SessionState id) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PurchaseModule.INSTANCE.providePurchaser(app, resources, id));
  }

  @Override
  public Purchaser get() {
    return provideAppServices(appProvider.get(), resourcesProvider.get(), idProvider.get());
  }
}
