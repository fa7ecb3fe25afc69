/*
 * Builds a ViewModel through OnboardingModule.INSTANCE.createPhoneNumberViewModel from eleven
 * dependencies, among them ContactConverter, PhoneFormatter, PhoneNumberValidationFunction and
 * CodeErrorRelay. The providers are stored at construction. get() resolves each one in field order
 * and passes the values positionally to the static provideViewModel, which makes the module call
 * and turns a null result into a NullPointerException. provideViewModel can also be called
 * directly with instances.
 */
package app.onboarding10;

import androidx.lifecycle.ViewModel;

import app.activity.ActivityHost;
import app.common.NetworkSyncAction;
import app.contact.ContactConverter;
import app.contact.PhoneFormatter;
import app.contacts2.ContactProviderSupplier;
import app.contacts2.PhoneNumberValidationFunction;
import app.events2.CodeErrorRelay;
import app.flow.ScreenRouting;
import app.onboarding.purchase.PurchaseOnboardingAnalytics;
import app.onboarding2.OnboardingNavigationProvider;
import onboarding.notification.BooleanLatch;

public final class ViewModelFactory2 implements dagger.internal.Factory<ViewModel> {
   /**
    * Field and parameter names are short labels that do not follow the types. For example,
    * themeProvider supplies ScreenRouting and ocEditorProvider supplies
    * PhoneNumberValidationFunction, so read each field by its declared type.
    */
   private final javax.inject.Provider<ContactConverter> sourceProvider;
   private final javax.inject.Provider<OnboardingNavigationProvider> cnProvider;
   private final javax.inject.Provider<ScreenRouting> themeProvider;
   private final javax.inject.Provider<ActivityHost> mdProvider;
   private final javax.inject.Provider<CodeErrorRelay> ncProvider;
   private final javax.inject.Provider<PhoneFormatter> kcProvider;
   private final javax.inject.Provider<ContactProviderSupplier> ocProvider;
   private final javax.inject.Provider<PhoneNumberValidationFunction> ocEditorProvider;
   private final javax.inject.Provider<PurchaseOnboardingAnalytics> xmProvider;
   /**
    * dnProvider supplies BooleanLatch and xmProvider supplies PurchaseOnboardingAnalytics, the
    * types that SingletonFactory and RepositoryFactory in this package provide.
    */
   private final javax.inject.Provider<BooleanLatch> dnProvider;
   private final javax.inject.Provider<NetworkSyncAction> wdProvider;

   /**
    * Stores the eleven providers without checks. A null one fails only when get() dereferences it.
    */
   public ViewModelFactory2(javax.inject.Provider<ContactConverter> sourceProvider, javax.inject.Provider<OnboardingNavigationProvider> cnProvider, javax.inject.Provider<ScreenRouting> themeProvider, javax.inject.Provider<ActivityHost> mdProvider, javax.inject.Provider<CodeErrorRelay> ncProvider, javax.inject.Provider<PhoneFormatter> kcProvider, javax.inject.Provider<ContactProviderSupplier> ocProvider, javax.inject.Provider<PhoneNumberValidationFunction> ocEditorProvider, javax.inject.Provider<PurchaseOnboardingAnalytics> xmProvider, javax.inject.Provider<BooleanLatch> dnProvider, javax.inject.Provider<NetworkSyncAction> wdProvider) {
      this.sourceProvider = sourceProvider;
      this.cnProvider = cnProvider;
      this.themeProvider = themeProvider;
      this.mdProvider = mdProvider;
      this.ncProvider = ncProvider;
      this.kcProvider = kcProvider;
      this.ocProvider = ocProvider;
      this.ocEditorProvider = ocEditorProvider;
      this.xmProvider = xmProvider;
      this.dnProvider = dnProvider;
      this.wdProvider = wdProvider;
   }

   public static ViewModelFactory2 create(javax.inject.Provider<ContactConverter> sourceProvider, javax.inject.Provider<OnboardingNavigationProvider> cnProvider, javax.inject.Provider<ScreenRouting> themeProvider, javax.inject.Provider<ActivityHost> mdProvider, javax.inject.Provider<CodeErrorRelay> ncProvider, javax.inject.Provider<PhoneFormatter> kcProvider, javax.inject.Provider<ContactProviderSupplier> ocProvider, javax.inject.Provider<PhoneNumberValidationFunction> ocEditorProvider, javax.inject.Provider<PurchaseOnboardingAnalytics> xmProvider, javax.inject.Provider<BooleanLatch> dnProvider, javax.inject.Provider<NetworkSyncAction> wdProvider) {
      return new ViewModelFactory2(sourceProvider, cnProvider, themeProvider, mdProvider, ncProvider, kcProvider, ocProvider, ocEditorProvider, xmProvider, dnProvider, wdProvider);
   }

   /**
    * The eleven parameter types are all distinct, so an argument placed in the wrong position does
    * not compile. The order must match createPhoneNumberViewModel.
    */
   public static ViewModel provideViewModel(ContactConverter source, OnboardingNavigationProvider cn, ScreenRouting theme, ActivityHost md, CodeErrorRelay nc, PhoneFormatter kc, ContactProviderSupplier oc, PhoneNumberValidationFunction ocEditor, PurchaseOnboardingAnalytics xm, BooleanLatch dn, NetworkSyncAction wd) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.createPhoneNumberViewModel(source, cn, theme, md, nc, kc, oc, ocEditor, xm, dn, wd));
   }

   @Override
   public ViewModel get() {
      // Every call re-queries all eleven providers and asks the module for a new ViewModel. If,
      // say, ocProvider (the seventh) throws, the last four are never queried.
      return provideViewModel(this.sourceProvider.get(), this.cnProvider.get(), this.themeProvider.get(), this.mdProvider.get(), this.ncProvider.get(), this.kcProvider.get(), this.ocProvider.get(), this.ocEditorProvider.get(), this.xmProvider.get(), this.dnProvider.get(), this.wdProvider.get());
   }
}
