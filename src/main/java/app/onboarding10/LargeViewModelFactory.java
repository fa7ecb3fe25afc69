/*
 * Assembles a ViewModel from seventeen dependencies by way of
 * OnboardingModule.INSTANCE.createOnboardingViewModel. The constructor only stores one
 * javax.inject.Provider per dependency, and nothing is resolved until get() runs. get() pulls one
 * value from every provider and passes them, in the same positional order, to the static
 * provideViewModel. That static method is the single place that calls the module and enforces a
 * non-null result, and it can be called directly with ready-made instances. The result is typed
 * only as ViewModel, so callers see nothing of the concrete class.
 */
package app.onboarding10;

import androidx.lifecycle.ViewModel;

import app.common.NetworkSyncAction;
import app.di9.CompleteWithUserFlagProvider;
import app.di9.NewIntroFlowEnabledSupplier;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileWithCacheFallbackAlt;
import app.flow.ScreenRouting;
import app.limits.PremiumAndProfileZip;
import app.limits.PremiumStatusSource;
import app.limits.PurchaseBySku;
import app.limits.PurchaserStatusSource;
import app.limits.SkuPurchaseUseCase;
import app.mvi.LoadingListener;
import app.onboarding.purchase.PurchaseOnboardingAnalytics;
import app.onboarding2.OnboardingNavigationProvider;
import app.promo8.PromoFeatureRepository;
import onboarding.notification.OnboardingReturnNotifier;
import onboarding.ui.ActionSource;

/**
 * Implements dagger.internal.Factory, whose get() Dagger calls to obtain a ViewModel. Every field
 * below is final, so the set of dependencies is fixed once the factory is built.
 */
public final class LargeViewModelFactory implements dagger.internal.Factory<ViewModel> {
   /**
    * Field names do not follow the types they hold: appConfigProvider supplies
    * CompleteWithUserFlagProvider, analyticsProvider supplies ScreenRouting, themeProvider
    * supplies OnboardingNavigationProvider, and so on. Match by type, not by name, when wiring or
    * reading get().
    */
   private final javax.inject.Provider<CompleteWithUserFlagProvider> appConfigProvider;
   private final javax.inject.Provider<SkuPurchaseUseCase> userProvider;
   private final javax.inject.Provider<ProfileWithCacheFallbackAlt> sessionProvider;
   private final javax.inject.Provider<ProfileProgressStateProvider> syncProvider;
   private final javax.inject.Provider<NetworkSyncAction> networkProvider;
   private final javax.inject.Provider<PremiumStatusSource> storageProvider;
   private final javax.inject.Provider<PurchaserStatusSource> mediaProvider;
   private final javax.inject.Provider<ScreenRouting> analyticsProvider;
   private final javax.inject.Provider<OnboardingNavigationProvider> themeProvider;
   private final javax.inject.Provider<PurchaseOnboardingAnalytics> repositoryProvider;
   private final javax.inject.Provider<LoadingListener> navigatorProvider;
   private final javax.inject.Provider<PurchaseBySku> preferencesProvider;
   private final javax.inject.Provider<OnboardingReturnNotifier> useCaseProvider;
   private final javax.inject.Provider<ActionSource> eventBusProvider;
   private final javax.inject.Provider<PromoFeatureRepository> dispatcherProvider;
   private final javax.inject.Provider<NewIntroFlowEnabledSupplier> taskProvider;
   private final javax.inject.Provider<PremiumAndProfileZip> stateProvider;

   /**
    * Arguments are stored as given, with no null check. A null provider surfaces only later, as a
    * NullPointerException when get() calls it.
    */
   public LargeViewModelFactory(javax.inject.Provider<CompleteWithUserFlagProvider> appConfigProvider, javax.inject.Provider<SkuPurchaseUseCase> userProvider, javax.inject.Provider<ProfileWithCacheFallbackAlt> sessionProvider, javax.inject.Provider<ProfileProgressStateProvider> syncProvider, javax.inject.Provider<NetworkSyncAction> networkProvider, javax.inject.Provider<PremiumStatusSource> storageProvider, javax.inject.Provider<PurchaserStatusSource> mediaProvider, javax.inject.Provider<ScreenRouting> analyticsProvider, javax.inject.Provider<OnboardingNavigationProvider> themeProvider, javax.inject.Provider<PurchaseOnboardingAnalytics> repositoryProvider, javax.inject.Provider<LoadingListener> navigatorProvider, javax.inject.Provider<PurchaseBySku> preferencesProvider, javax.inject.Provider<OnboardingReturnNotifier> useCaseProvider, javax.inject.Provider<ActionSource> eventBusProvider, javax.inject.Provider<PromoFeatureRepository> dispatcherProvider, javax.inject.Provider<NewIntroFlowEnabledSupplier> taskProvider, javax.inject.Provider<PremiumAndProfileZip> stateProvider) {
      this.appConfigProvider = appConfigProvider;
      this.userProvider = userProvider;
      this.sessionProvider = sessionProvider;
      this.syncProvider = syncProvider;
      this.networkProvider = networkProvider;
      this.storageProvider = storageProvider;
      this.mediaProvider = mediaProvider;
      this.analyticsProvider = analyticsProvider;
      this.themeProvider = themeProvider;
      this.repositoryProvider = repositoryProvider;
      this.navigatorProvider = navigatorProvider;
      this.preferencesProvider = preferencesProvider;
      this.useCaseProvider = useCaseProvider;
      this.eventBusProvider = eventBusProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.taskProvider = taskProvider;
      this.stateProvider = stateProvider;
   }

   /**
    * Static entry point equivalent to the constructor, taking the seventeen providers in the same
    * order.
    */
   public static LargeViewModelFactory create(javax.inject.Provider<CompleteWithUserFlagProvider> appConfigProvider, javax.inject.Provider<SkuPurchaseUseCase> userProvider, javax.inject.Provider<ProfileWithCacheFallbackAlt> sessionProvider, javax.inject.Provider<ProfileProgressStateProvider> syncProvider, javax.inject.Provider<NetworkSyncAction> networkProvider, javax.inject.Provider<PremiumStatusSource> storageProvider, javax.inject.Provider<PurchaserStatusSource> mediaProvider, javax.inject.Provider<ScreenRouting> analyticsProvider, javax.inject.Provider<OnboardingNavigationProvider> themeProvider, javax.inject.Provider<PurchaseOnboardingAnalytics> repositoryProvider, javax.inject.Provider<LoadingListener> navigatorProvider, javax.inject.Provider<PurchaseBySku> preferencesProvider, javax.inject.Provider<OnboardingReturnNotifier> useCaseProvider, javax.inject.Provider<ActionSource> eventBusProvider, javax.inject.Provider<PromoFeatureRepository> dispatcherProvider, javax.inject.Provider<NewIntroFlowEnabledSupplier> taskProvider, javax.inject.Provider<PremiumAndProfileZip> stateProvider) {
      return new LargeViewModelFactory(appConfigProvider, userProvider, sessionProvider, syncProvider, networkProvider, storageProvider, mediaProvider, analyticsProvider, themeProvider, repositoryProvider, navigatorProvider, preferencesProvider, useCaseProvider, eventBusProvider, dispatcherProvider, taskProvider, stateProvider);
   }

   /**
    * All seventeen parameter types differ, so an argument passed in the wrong slot fails to
    * compile rather than wiring the wrong dependency. If two parameters ever share a type, the
    * order here must be matched to createOnboardingViewModel by hand.
    */
   public static ViewModel provideViewModel(CompleteWithUserFlagProvider appConfig, SkuPurchaseUseCase user, ProfileWithCacheFallbackAlt session, ProfileProgressStateProvider sync, NetworkSyncAction network, PremiumStatusSource storage, PurchaserStatusSource media, ScreenRouting analytics, OnboardingNavigationProvider theme, PurchaseOnboardingAnalytics repository, LoadingListener navigator, PurchaseBySku preferences, OnboardingReturnNotifier useCase, ActionSource eventBus, PromoFeatureRepository dispatcher, NewIntroFlowEnabledSupplier task, PremiumAndProfileZip state) {
      // checkNotNullFromProvides returns the module's result unchanged, or throws a
      // NullPointerException when it is null.
      return dagger.internal.Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.createOnboardingViewModel(appConfig, user, session, sync, network, storage, media, analytics, theme, repository, navigator, preferences, useCase, eventBus, dispatcher, task, state));
   }

   @Override
   public ViewModel get() {
      // Each call asks every provider afresh and creates the ViewModel again through the module.
      // This class caches nothing, so whether dependencies are shared between calls depends on how
      // each provider is scoped. Arguments are evaluated left to right: if, say, the eighth
      // provider (analyticsProvider) throws, the remaining nine are never queried and the module
      // is not called.
      return provideViewModel(this.appConfigProvider.get(), this.userProvider.get(), this.sessionProvider.get(), this.syncProvider.get(), this.networkProvider.get(), this.storageProvider.get(), this.mediaProvider.get(), this.analyticsProvider.get(), this.themeProvider.get(), this.repositoryProvider.get(), this.navigatorProvider.get(), this.preferencesProvider.get(), this.useCaseProvider.get(), this.eventBusProvider.get(), this.dispatcherProvider.get(), this.taskProvider.get(), this.stateProvider.get());
   }
}
