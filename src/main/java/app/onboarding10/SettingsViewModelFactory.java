/*
 * Builds a ViewModel through OnboardingModule.INSTANCE.createPurchaseScreenViewModel from a
 * ValueHolder, a PurchaseBySku and a RetryEvents. These are held as providers and resolved only
 * when get() runs. The static provideViewModel is the single path to the module call and applies
 * the non-null check, whether it is reached from get() or called directly.
 */
package app.onboarding10;

import androidx.lifecycle.ViewModel;

import app.limits.PurchaseBySku;
import app.onboarding5.RetryEvents;
import app.tracking2.ValueHolder;

public final class SettingsViewModelFactory implements dagger.internal.Factory<ViewModel> {
   private final javax.inject.Provider<ValueHolder> databaseProvider;
   private final javax.inject.Provider<PurchaseBySku> preferencesProvider;
   private final javax.inject.Provider<RetryEvents> routerProvider;

   public SettingsViewModelFactory(javax.inject.Provider<ValueHolder> databaseProvider, javax.inject.Provider<PurchaseBySku> preferencesProvider, javax.inject.Provider<RetryEvents> routerProvider) {
      this.databaseProvider = databaseProvider;
      this.preferencesProvider = preferencesProvider;
      this.routerProvider = routerProvider;
   }

   public static SettingsViewModelFactory create(javax.inject.Provider<ValueHolder> databaseProvider, javax.inject.Provider<PurchaseBySku> preferencesProvider, javax.inject.Provider<RetryEvents> routerProvider) {
      return new SettingsViewModelFactory(databaseProvider, preferencesProvider, routerProvider);
   }

   public static ViewModel provideViewModel(ValueHolder database, PurchaseBySku preferences, RetryEvents router) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.createPurchaseScreenViewModel(database, preferences, router));
   }

   @Override
   public ViewModel get() {
      // A provider that throws stops evaluation here, since Java evaluates arguments left to
      // right, and the module is then not called.
      return provideViewModel(this.databaseProvider.get(), this.preferencesProvider.get(), this.routerProvider.get());
   }
}
