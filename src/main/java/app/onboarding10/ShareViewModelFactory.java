package app.onboarding10;

import androidx.lifecycle.h0_2;

import app.limits.PurchaseBySku;
import app.onboarding5.RetryEvents;

/**
 * Builds the product info view model. Unlike its three neighbours it takes no ValueHolder, only
 * PurchaseBySku and RetryEvents.
 */
public final class ShareViewModelFactory implements k70.c_2<h0_2> {
   private final l70.a_2<PurchaseBySku> preferencesProvider;
   private final l70.a_2<RetryEvents> routerProvider;

   public ShareViewModelFactory(l70.a_2<PurchaseBySku> preferencesProvider, l70.a_2<RetryEvents> routerProvider) {
      this.preferencesProvider = preferencesProvider;
      this.routerProvider = routerProvider;
   }

   public static ShareViewModelFactory create(l70.a_2<PurchaseBySku> preferencesProvider, l70.a_2<RetryEvents> routerProvider) {
      return new ShareViewModelFactory(preferencesProvider, routerProvider);
   }

   public static h0_2 provideViewModel(PurchaseBySku preferences, RetryEvents router) {
      return k70.f_2.e(OnboardingModule.INSTANCE.createProductInfoViewModel(preferences, router));
   }

   /**
    * Both providers are resolved on every call, preferences first.
    */
   @Override
   public h0_2 get() {
      return provideViewModel(this.preferencesProvider.get(), this.routerProvider.get());
   }
}
