/*
 * Creates a ViewModel through OnboardingModule.INSTANCE.createPurchaseRetryViewModel from a
 * ValueHolder, a PurchaseBySku and a RetryEvents. HistoryViewModelFactory and
 * SettingsViewModelFactory take the same three types in the same order. This class differs from
 * them only in which module method it calls, so binding one in place of another yields a different
 * ViewModel.
 */
package app.onboarding10;

import androidx.lifecycle.ViewModel;

import app.limits.PurchaseBySku;
import app.onboarding5.RetryEvents;
import app.tracking2.ValueHolder;

public final class ProfileViewModelFactory implements dagger.internal.Factory<ViewModel> {
   private final javax.inject.Provider<ValueHolder> storeProvider;
   private final javax.inject.Provider<PurchaseBySku> settingsProvider;
   private final javax.inject.Provider<RetryEvents> navigatorProvider;

   public ProfileViewModelFactory(javax.inject.Provider<ValueHolder> storeProvider, javax.inject.Provider<PurchaseBySku> settingsProvider, javax.inject.Provider<RetryEvents> navigatorProvider) {
      this.storeProvider = storeProvider;
      this.settingsProvider = settingsProvider;
      this.navigatorProvider = navigatorProvider;
   }

   public static ProfileViewModelFactory create(javax.inject.Provider<ValueHolder> storeProvider, javax.inject.Provider<PurchaseBySku> settingsProvider, javax.inject.Provider<RetryEvents> navigatorProvider) {
      return new ProfileViewModelFactory(storeProvider, settingsProvider, navigatorProvider);
   }

   public static ViewModel provideViewModel(ValueHolder store, PurchaseBySku settings, RetryEvents navigator) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.createPurchaseRetryViewModel(store, settings, navigator));
   }

   @Override
   public ViewModel get() {
      // Resolves the three providers in field order on each call and returns a new module result
      // each time. Nothing is cached in this class.
      return provideViewModel(this.storeProvider.get(), this.settingsProvider.get(), this.navigatorProvider.get());
   }
}
