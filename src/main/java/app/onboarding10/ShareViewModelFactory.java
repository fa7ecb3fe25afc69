/*
 * Supplies a ViewModel from OnboardingModule.INSTANCE.createProductInfoViewModel. That method
 * takes only a PurchaseBySku and a RetryEvents: the same pair the three-argument purchase
 * factories in this package use, without their ValueHolder.
 */
package app.onboarding10;

import androidx.lifecycle.ViewModel;

import app.limits.PurchaseBySku;
import app.onboarding5.RetryEvents;

public final class ShareViewModelFactory implements dagger.internal.Factory<ViewModel> {
   private final javax.inject.Provider<PurchaseBySku> preferencesProvider;
   private final javax.inject.Provider<RetryEvents> routerProvider;

   public ShareViewModelFactory(javax.inject.Provider<PurchaseBySku> preferencesProvider, javax.inject.Provider<RetryEvents> routerProvider) {
      this.preferencesProvider = preferencesProvider;
      this.routerProvider = routerProvider;
   }

   public static ShareViewModelFactory create(javax.inject.Provider<PurchaseBySku> preferencesProvider, javax.inject.Provider<RetryEvents> routerProvider) {
      return new ShareViewModelFactory(preferencesProvider, routerProvider);
   }

   public static ViewModel provideViewModel(PurchaseBySku preferences, RetryEvents router) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.createProductInfoViewModel(preferences, router));
   }

   @Override
   public ViewModel get() {
      // Both providers are queried again on every call, preferencesProvider first, and a fresh
      // module result is returned each time.
      return provideViewModel(this.preferencesProvider.get(), this.routerProvider.get());
   }
}
