package app.onboarding10;

import androidx.lifecycle.h0_2;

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

/**
 * Builds the phone number view model from eleven providers. The factory keeps only the providers,
 * so one instance can serve any number of get() calls.
 */
public final class ViewModelFactory2 implements k70.c_2<h0_2> {
   private final l70.a_2<ContactConverter> sourceProvider;
   private final l70.a_2<OnboardingNavigationProvider> cnProvider;
   private final l70.a_2<ScreenRouting> themeProvider;
   private final l70.a_2<ActivityHost> mdProvider;
   private final l70.a_2<CodeErrorRelay> ncProvider;
   private final l70.a_2<PhoneFormatter> kcProvider;
   private final l70.a_2<ContactProviderSupplier> ocProvider;
   private final l70.a_2<PhoneNumberValidationFunction> ocEditorProvider;
   private final l70.a_2<PurchaseOnboardingAnalytics> xmProvider;
   private final l70.a_2<BooleanLatch> dnProvider;
   private final l70.a_2<NetworkSyncAction> wdProvider;

   /**
    * Providers are stored unchecked. A null one surfaces as a NullPointerException at the first
    * get(), not here.
    */
   public ViewModelFactory2(l70.a_2<ContactConverter> sourceProvider, l70.a_2<OnboardingNavigationProvider> cnProvider, l70.a_2<ScreenRouting> themeProvider, l70.a_2<ActivityHost> mdProvider, l70.a_2<CodeErrorRelay> ncProvider, l70.a_2<PhoneFormatter> kcProvider, l70.a_2<ContactProviderSupplier> ocProvider, l70.a_2<PhoneNumberValidationFunction> ocEditorProvider, l70.a_2<PurchaseOnboardingAnalytics> xmProvider, l70.a_2<BooleanLatch> dnProvider, l70.a_2<NetworkSyncAction> wdProvider) {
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

   /**
    * Returns a new factory on every call. The result matches the constructor's.
    */
   public static ViewModelFactory2 create(l70.a_2<ContactConverter> sourceProvider, l70.a_2<OnboardingNavigationProvider> cnProvider, l70.a_2<ScreenRouting> themeProvider, l70.a_2<ActivityHost> mdProvider, l70.a_2<CodeErrorRelay> ncProvider, l70.a_2<PhoneFormatter> kcProvider, l70.a_2<ContactProviderSupplier> ocProvider, l70.a_2<PhoneNumberValidationFunction> ocEditorProvider, l70.a_2<PurchaseOnboardingAnalytics> xmProvider, l70.a_2<BooleanLatch> dnProvider, l70.a_2<NetworkSyncAction> wdProvider) {
      return new ViewModelFactory2(sourceProvider, cnProvider, themeProvider, mdProvider, ncProvider, kcProvider, ocProvider, ocEditorProvider, xmProvider, dnProvider, wdProvider);
   }

   /**
    * Parameter names do not describe their types: theme is a ScreenRouting and source a
    * ContactConverter. Match arguments by type and keep the order createPhoneNumberViewModel
    * takes.
    */
   public static h0_2 provideViewModel(ContactConverter source, OnboardingNavigationProvider cn, ScreenRouting theme, ActivityHost md, CodeErrorRelay nc, PhoneFormatter kc, ContactProviderSupplier oc, PhoneNumberValidationFunction ocEditor, PurchaseOnboardingAnalytics xm, BooleanLatch dn, NetworkSyncAction wd) {
      return k70.f_2.e(OnboardingModule.INSTANCE.createPhoneNumberViewModel(source, cn, theme, md, nc, kc, oc, ocEditor, xm, dn, wd));
   }

   /**
    * Every provider is asked again on each call, left to right in argument order, and nothing is
    * cached here. If one throws, the later ones are not asked and no view model is built.
    */
   @Override
   public h0_2 get() {
      return provideViewModel(this.sourceProvider.get(), this.cnProvider.get(), this.themeProvider.get(), this.mdProvider.get(), this.ncProvider.get(), this.kcProvider.get(), this.ocProvider.get(), this.ocEditorProvider.get(), this.xmProvider.get(), this.dnProvider.get(), this.wdProvider.get());
   }
}
