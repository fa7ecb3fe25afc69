/*
 * Builds a ViewModel through OnboardingModule.INSTANCE.createPurchaseWaitingViewModel from a
 * ValueHolder, a PurchaseBySku and a RetryEvents. get() asks each stored provider for a value
 * every time it runs. This class keeps no instance of its own, so each call returns whatever the
 * module method produces.
 */
package app.onboarding10;

import androidx.lifecycle.ViewModel;

import app.limits.PurchaseBySku;
import app.onboarding5.RetryEvents;
import app.tracking2.ValueHolder;

public final class HistoryViewModelFactory implements dagger.internal.Factory<ViewModel> {
   private final javax.inject.Provider<ValueHolder> cacheProvider;
   private final javax.inject.Provider<PurchaseBySku> prefsProvider;
   private final javax.inject.Provider<RetryEvents> routerProvider;

   public HistoryViewModelFactory(javax.inject.Provider<ValueHolder> cacheProvider, javax.inject.Provider<PurchaseBySku> prefsProvider, javax.inject.Provider<RetryEvents> routerProvider) {
      this.cacheProvider = cacheProvider;
      this.prefsProvider = prefsProvider;
      this.routerProvider = routerProvider;
   }

   public static HistoryViewModelFactory create(javax.inject.Provider<ValueHolder> cacheProvider, javax.inject.Provider<PurchaseBySku> prefsProvider, javax.inject.Provider<RetryEvents> routerProvider) {
      return new HistoryViewModelFactory(cacheProvider, prefsProvider, routerProvider);
   }

   public static ViewModel provideViewModel(ValueHolder cache, PurchaseBySku prefs, RetryEvents router) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.createPurchaseWaitingViewModel(cache, prefs, router));
   }

   @Override
   public ViewModel get() {
      // Java evaluates these arguments left to right, so the providers are queried in field order,
      // and a provider that throws stops the later ones from being asked.
      return provideViewModel(this.cacheProvider.get(), this.prefsProvider.get(), this.routerProvider.get());
   }
}
