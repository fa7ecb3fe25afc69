package app.onboarding10;

import androidx.lifecycle.h0_2;

import app.limits.PurchaseBySku;
import app.onboarding5.RetryEvents;
import app.tracking2.ValueHolder;

/**
 * This factory, ProfileViewModelFactory and HistoryViewModelFactory take the same three dependency
 * types. Only the module method they call tells them apart, and here it is
 * createPurchaseScreenViewModel.
 */
public final class SettingsViewModelFactory implements k70.c_2<h0_2> {
   private final l70.a_2<ValueHolder> databaseProvider;
   private final l70.a_2<PurchaseBySku> preferencesProvider;
   private final l70.a_2<RetryEvents> routerProvider;

   public SettingsViewModelFactory(l70.a_2<ValueHolder> databaseProvider, l70.a_2<PurchaseBySku> preferencesProvider, l70.a_2<RetryEvents> routerProvider) {
      this.databaseProvider = databaseProvider;
      this.preferencesProvider = preferencesProvider;
      this.routerProvider = routerProvider;
   }

   public static SettingsViewModelFactory create(l70.a_2<ValueHolder> databaseProvider, l70.a_2<PurchaseBySku> preferencesProvider, l70.a_2<RetryEvents> routerProvider) {
      return new SettingsViewModelFactory(databaseProvider, preferencesProvider, routerProvider);
   }

   /**
    * database is a ValueHolder, preferences a PurchaseBySku and router a RetryEvents.
    */
   public static h0_2 provideViewModel(ValueHolder database, PurchaseBySku preferences, RetryEvents router) {
      return k70.f_2.e(OnboardingModule.INSTANCE.createPurchaseScreenViewModel(database, preferences, router));
   }

   @Override
   public h0_2 get() {
      return provideViewModel(this.databaseProvider.get(), this.preferencesProvider.get(), this.routerProvider.get());
   }
}
