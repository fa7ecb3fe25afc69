package app.onboarding10;

import androidx.lifecycle.h0_2;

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
 * Builds the onboarding view model from seventeen providers. repositoryProvider and
 * useCaseProvider carry the types that RepositoryFactory and UseCaseFactory supply.
 */
public final class LargeViewModelFactory implements k70.c_2<h0_2> {
   private final l70.a_2<CompleteWithUserFlagProvider> appConfigProvider;
   private final l70.a_2<SkuPurchaseUseCase> userProvider;
   private final l70.a_2<ProfileWithCacheFallbackAlt> sessionProvider;
   private final l70.a_2<ProfileProgressStateProvider> syncProvider;
   private final l70.a_2<NetworkSyncAction> networkProvider;
   private final l70.a_2<PremiumStatusSource> storageProvider;
   private final l70.a_2<PurchaserStatusSource> mediaProvider;
   private final l70.a_2<ScreenRouting> analyticsProvider;
   private final l70.a_2<OnboardingNavigationProvider> themeProvider;
   private final l70.a_2<PurchaseOnboardingAnalytics> repositoryProvider;
   private final l70.a_2<LoadingListener> navigatorProvider;
   private final l70.a_2<PurchaseBySku> preferencesProvider;
   private final l70.a_2<OnboardingReturnNotifier> useCaseProvider;
   private final l70.a_2<ActionSource> eventBusProvider;
   private final l70.a_2<PromoFeatureRepository> dispatcherProvider;
   private final l70.a_2<NewIntroFlowEnabledSupplier> taskProvider;
   private final l70.a_2<PremiumAndProfileZip> stateProvider;

   /**
    * No provider is checked here, so a null one fails only at get(). A new dependency has to go
    * into the fields, constructor, create, provideViewModel and get at the same position in each,
    * or arguments shift.
    */
   public LargeViewModelFactory(l70.a_2<CompleteWithUserFlagProvider> appConfigProvider, l70.a_2<SkuPurchaseUseCase> userProvider, l70.a_2<ProfileWithCacheFallbackAlt> sessionProvider, l70.a_2<ProfileProgressStateProvider> syncProvider, l70.a_2<NetworkSyncAction> networkProvider, l70.a_2<PremiumStatusSource> storageProvider, l70.a_2<PurchaserStatusSource> mediaProvider, l70.a_2<ScreenRouting> analyticsProvider, l70.a_2<OnboardingNavigationProvider> themeProvider, l70.a_2<PurchaseOnboardingAnalytics> repositoryProvider, l70.a_2<LoadingListener> navigatorProvider, l70.a_2<PurchaseBySku> preferencesProvider, l70.a_2<OnboardingReturnNotifier> useCaseProvider, l70.a_2<ActionSource> eventBusProvider, l70.a_2<PromoFeatureRepository> dispatcherProvider, l70.a_2<NewIntroFlowEnabledSupplier> taskProvider, l70.a_2<PremiumAndProfileZip> stateProvider) {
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
    * Returns a new factory on each call, with the same result as the constructor.
    */
   public static LargeViewModelFactory create(l70.a_2<CompleteWithUserFlagProvider> appConfigProvider, l70.a_2<SkuPurchaseUseCase> userProvider, l70.a_2<ProfileWithCacheFallbackAlt> sessionProvider, l70.a_2<ProfileProgressStateProvider> syncProvider, l70.a_2<NetworkSyncAction> networkProvider, l70.a_2<PremiumStatusSource> storageProvider, l70.a_2<PurchaserStatusSource> mediaProvider, l70.a_2<ScreenRouting> analyticsProvider, l70.a_2<OnboardingNavigationProvider> themeProvider, l70.a_2<PurchaseOnboardingAnalytics> repositoryProvider, l70.a_2<LoadingListener> navigatorProvider, l70.a_2<PurchaseBySku> preferencesProvider, l70.a_2<OnboardingReturnNotifier> useCaseProvider, l70.a_2<ActionSource> eventBusProvider, l70.a_2<PromoFeatureRepository> dispatcherProvider, l70.a_2<NewIntroFlowEnabledSupplier> taskProvider, l70.a_2<PremiumAndProfileZip> stateProvider) {
      return new LargeViewModelFactory(appConfigProvider, userProvider, sessionProvider, syncProvider, networkProvider, storageProvider, mediaProvider, analyticsProvider, themeProvider, repositoryProvider, navigatorProvider, preferencesProvider, useCaseProvider, eventBusProvider, dispatcherProvider, taskProvider, stateProvider);
   }

   /**
    * Names do not match types here. analytics is a ScreenRouting, theme an
    * OnboardingNavigationProvider, navigator a LoadingListener and preferences a PurchaseBySku.
    * dispatcher is a PromoFeatureRepository and task a NewIntroFlowEnabledSupplier. Go by type
    * when editing this call.
    */
   public static h0_2 provideViewModel(CompleteWithUserFlagProvider appConfig, SkuPurchaseUseCase user, ProfileWithCacheFallbackAlt session, ProfileProgressStateProvider sync, NetworkSyncAction network, PremiumStatusSource storage, PurchaserStatusSource media, ScreenRouting analytics, OnboardingNavigationProvider theme, PurchaseOnboardingAnalytics repository, LoadingListener navigator, PurchaseBySku preferences, OnboardingReturnNotifier useCase, ActionSource eventBus, PromoFeatureRepository dispatcher, NewIntroFlowEnabledSupplier task, PremiumAndProfileZip state) {
      return k70.f_2.e(OnboardingModule.INSTANCE.createOnboardingViewModel(appConfig, user, session, sync, network, storage, media, analytics, theme, repository, navigator, preferences, useCase, eventBus, dispatcher, task, state));
   }

   /**
    * All seventeen providers are asked on every call, left to right, and nothing is cached. An
    * exception from one skips the rest, and no view model is returned.
    */
   @Override
   public h0_2 get() {
      return provideViewModel(this.appConfigProvider.get(), this.userProvider.get(), this.sessionProvider.get(), this.syncProvider.get(), this.networkProvider.get(), this.storageProvider.get(), this.mediaProvider.get(), this.analyticsProvider.get(), this.themeProvider.get(), this.repositoryProvider.get(), this.navigatorProvider.get(), this.preferencesProvider.get(), this.useCaseProvider.get(), this.eventBusProvider.get(), this.dispatcherProvider.get(), this.taskProvider.get(), this.stateProvider.get());
   }
}
