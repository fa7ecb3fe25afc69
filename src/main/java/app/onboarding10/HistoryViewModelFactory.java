package app.onboarding10;

import androidx.lifecycle.h0_2;

import app.limits.PurchaseBySku;
import app.onboarding5.RetryEvents;
import app.tracking2.ValueHolder;

/**
 * Builds the purchase waiting view model. Its inputs match the settings and profile factories, so
 * the module call is the only difference.
 */
public final class HistoryViewModelFactory implements k70.c_2<h0_2> {
   private final l70.a_2<ValueHolder> cacheProvider;
   private final l70.a_2<PurchaseBySku> prefsProvider;
   private final l70.a_2<RetryEvents> routerProvider;

   public HistoryViewModelFactory(l70.a_2<ValueHolder> cacheProvider, l70.a_2<PurchaseBySku> prefsProvider, l70.a_2<RetryEvents> routerProvider) {
      this.cacheProvider = cacheProvider;
      this.prefsProvider = prefsProvider;
      this.routerProvider = routerProvider;
   }

   public static HistoryViewModelFactory create(l70.a_2<ValueHolder> cacheProvider, l70.a_2<PurchaseBySku> prefsProvider, l70.a_2<RetryEvents> routerProvider) {
      return new HistoryViewModelFactory(cacheProvider, prefsProvider, routerProvider);
   }

   /**
    * cache is a ValueHolder and prefs a PurchaseBySku, whatever the names say.
    */
   public static h0_2 provideViewModel(ValueHolder cache, PurchaseBySku prefs, RetryEvents router) {
      return k70.f_2.e(OnboardingModule.INSTANCE.createPurchaseWaitingViewModel(cache, prefs, router));
   }

   @Override
   public h0_2 get() {
      return provideViewModel(this.cacheProvider.get(), this.prefsProvider.get(), this.routerProvider.get());
   }
}
