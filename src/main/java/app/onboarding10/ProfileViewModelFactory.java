package app.onboarding10;

import androidx.lifecycle.h0_2;

import app.limits.PurchaseBySku;
import app.onboarding5.RetryEvents;
import app.tracking2.ValueHolder;

/**
 * Builds the purchase retry view model from the same three inputs as SettingsViewModelFactory,
 * whatever the class name suggests.
 */
public final class ProfileViewModelFactory implements k70.c_2<h0_2> {
   private final l70.a_2<ValueHolder> storeProvider;
   private final l70.a_2<PurchaseBySku> settingsProvider;
   private final l70.a_2<RetryEvents> navigatorProvider;

   public ProfileViewModelFactory(l70.a_2<ValueHolder> storeProvider, l70.a_2<PurchaseBySku> settingsProvider, l70.a_2<RetryEvents> navigatorProvider) {
      this.storeProvider = storeProvider;
      this.settingsProvider = settingsProvider;
      this.navigatorProvider = navigatorProvider;
   }

   public static ProfileViewModelFactory create(l70.a_2<ValueHolder> storeProvider, l70.a_2<PurchaseBySku> settingsProvider, l70.a_2<RetryEvents> navigatorProvider) {
      return new ProfileViewModelFactory(storeProvider, settingsProvider, navigatorProvider);
   }

   public static h0_2 provideViewModel(ValueHolder store, PurchaseBySku settings, RetryEvents navigator) {
      return k70.f_2.e(OnboardingModule.INSTANCE.createPurchaseRetryViewModel(store, settings, navigator));
   }

   /**
    * Resolves store, settings and navigator in that order on every call. No instance is kept.
    */
   @Override
   public h0_2 get() {
      return provideViewModel(this.storeProvider.get(), this.settingsProvider.get(), this.navigatorProvider.get());
   }
}
