package app.onboarding10;

import analytics.Analyst;
import app.analytics4.PurchaseEventLogger;
import app.api.ApiClient;
import app.onboarding.purchase.PurchaseOnboardingAnalytics;
import app.tracking2.ValueHolder;

/**
 * Supplies the PurchaseOnboardingAnalytics type that ViewModelFactory2, LargeViewModelFactory and
 * MainViewModelFactory take as an input.
 */
public final class RepositoryFactory implements k70.c_2<PurchaseOnboardingAnalytics> {
   private final l70.a_2<ApiClient> clientProvider;
   private final l70.a_2<PurchaseEventLogger> storeProvider;
   private final l70.a_2<Analyst> configProvider;
   private final l70.a_2<ValueHolder> prefsProvider;

   public RepositoryFactory(l70.a_2<ApiClient> clientProvider, l70.a_2<PurchaseEventLogger> storeProvider, l70.a_2<Analyst> configProvider, l70.a_2<ValueHolder> prefsProvider) {
      this.clientProvider = clientProvider;
      this.storeProvider = storeProvider;
      this.configProvider = configProvider;
      this.prefsProvider = prefsProvider;
   }

   public static RepositoryFactory create(l70.a_2<ApiClient> clientProvider, l70.a_2<PurchaseEventLogger> storeProvider, l70.a_2<Analyst> configProvider, l70.a_2<ValueHolder> prefsProvider) {
      return new RepositoryFactory(clientProvider, storeProvider, configProvider, prefsProvider);
   }

   /**
    * store is a PurchaseEventLogger, config an Analyst and prefs a ValueHolder. The names do not
    * match their types.
    */
   public static PurchaseOnboardingAnalytics provideRepository(ApiClient client, PurchaseEventLogger store, Analyst config, ValueHolder prefs) {
      return k70.f_2.e(OnboardingModule.INSTANCE.createOnboardingAnalytics(client, store, config, prefs));
   }

   /**
    * Calls createOnboardingAnalytics again on every get(), because this factory holds no built
    * instance.
    */
   @Override
   public PurchaseOnboardingAnalytics get() {
      return provideRepository(this.clientProvider.get(), this.storeProvider.get(), this.configProvider.get(), this.prefsProvider.get());
   }
}
