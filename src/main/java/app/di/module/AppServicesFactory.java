package app.di.module;

import android.app.Application;

import app.analytics5.IaAnalytics;
import app.billing.Purchaser;
import auth.SessionState;

/**
 * The Purchaser built here is the first input to MainViewModelFactory.
 */
public final class AppServicesFactory implements k70.c_2<Purchaser> {
  private final l70.a_2<Application> appProvider;

  private final l70.a_2<IaAnalytics> resourcesProvider;

  private final l70.a_2<SessionState> idProvider;

  public AppServicesFactory(l70.a_2<Application> appProvider,
      l70.a_2<IaAnalytics> resourcesProvider, l70.a_2<SessionState> idProvider) {
    this.appProvider = appProvider;
    this.resourcesProvider = resourcesProvider;
    this.idProvider = idProvider;
  }

  public static AppServicesFactory create(l70.a_2<Application> appProvider,
      l70.a_2<IaAnalytics> resourcesProvider, l70.a_2<SessionState> idProvider) {
    return new AppServicesFactory(appProvider, resourcesProvider, idProvider);
  }

  /**
   * Arguments go app, resources, id, as PurchaseModule.providePurchaser expects. All three types
   * differ, so a swap fails at compile time.
   */
  public static Purchaser provideAppServices(Application app, IaAnalytics resources,
      SessionState id) {
    return k70.f_2.e(
        PurchaseModule.INSTANCE.providePurchaser(app, resources, id));
  }

  @Override
  public Purchaser get() {
    return provideAppServices(appProvider.get(), resourcesProvider.get(), idProvider.get());
  }
}
