package app.onboarding10;

import androidx.lifecycle.h0_2;

import app.attribution.OnboardingAttributionProvider;
import app.common.AttributionMapProvider;
import app.common.OrganicInstallSourceProvider;
import app.di9.CompleteWithUserFlagProvider;
import app.di9.NewIntroFlowEnabledSupplier;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileWithCacheFallbackAlt;
import app.flow.ScreenRouting;
import app.limits.PremiumAndProfileZip;
import app.onboarding.purchase.PurchaseOnboardingAnalytics;
import app.onboarding2.OnboardingNavigationProvider;
import app.promo8.PromoFeatureRepository;
import app.tracking2.ValueHolder;
import app.webauth.LocalLoginStateProvider;
import onboarding.notification.OnboardingReturnNotifier;
import onboarding2.OnboardingPagesRepository;

/**
 * Builds a view model through createOnboardingAttributionViewModel from sixteen providers.
 * Compared with LargeViewModelFactory it adds the attribution, install source, ValueHolder, pages
 * and login state inputs. It drops the purchase, premium, loading, action source and sync inputs.
 */
public final class MainViewModelFactory implements k70.c_2<h0_2> {
   private final l70.a_2<CompleteWithUserFlagProvider> configProvider;
   private final l70.a_2<OnboardingNavigationProvider> themeProvider;
   private final l70.a_2<ScreenRouting> analyticsProvider;
   private final l70.a_2<PromoFeatureRepository> dispatcherProvider;
   private final l70.a_2<PurchaseOnboardingAnalytics> repositoryProvider;
   private final l70.a_2<AttributionMapProvider> networkProvider;
   private final l70.a_2<OrganicInstallSourceProvider> clientProvider;
   private final l70.a_2<ProfileWithCacheFallbackAlt> sessionProvider;
   private final l70.a_2<ProfileProgressStateProvider> syncProvider;
   private final l70.a_2<OnboardingReturnNotifier> useCaseProvider;
   private final l70.a_2<ValueHolder> databaseProvider;
   private final l70.a_2<OnboardingPagesRepository> storageProvider;
   private final l70.a_2<NewIntroFlowEnabledSupplier> taskProvider;
   private final l70.a_2<OnboardingAttributionProvider> loggerProvider;
   private final l70.a_2<PremiumAndProfileZip> stateProvider;
   private final l70.a_2<LocalLoginStateProvider> mediaProvider;

   /**
    * Types shared with LargeViewModelFactory sit at different positions. For example,
    * ScreenRouting is third here but eighth there, so argument lists cannot be copied between the
    * two.
    */
   public MainViewModelFactory(l70.a_2<CompleteWithUserFlagProvider> configProvider, l70.a_2<OnboardingNavigationProvider> themeProvider, l70.a_2<ScreenRouting> analyticsProvider, l70.a_2<PromoFeatureRepository> dispatcherProvider, l70.a_2<PurchaseOnboardingAnalytics> repositoryProvider, l70.a_2<AttributionMapProvider> networkProvider, l70.a_2<OrganicInstallSourceProvider> clientProvider, l70.a_2<ProfileWithCacheFallbackAlt> sessionProvider, l70.a_2<ProfileProgressStateProvider> syncProvider, l70.a_2<OnboardingReturnNotifier> useCaseProvider, l70.a_2<ValueHolder> databaseProvider, l70.a_2<OnboardingPagesRepository> storageProvider, l70.a_2<NewIntroFlowEnabledSupplier> taskProvider, l70.a_2<OnboardingAttributionProvider> loggerProvider, l70.a_2<PremiumAndProfileZip> stateProvider, l70.a_2<LocalLoginStateProvider> mediaProvider) {
      this.configProvider = configProvider;
      this.themeProvider = themeProvider;
      this.analyticsProvider = analyticsProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.repositoryProvider = repositoryProvider;
      this.networkProvider = networkProvider;
      this.clientProvider = clientProvider;
      this.sessionProvider = sessionProvider;
      this.syncProvider = syncProvider;
      this.useCaseProvider = useCaseProvider;
      this.databaseProvider = databaseProvider;
      this.storageProvider = storageProvider;
      this.taskProvider = taskProvider;
      this.loggerProvider = loggerProvider;
      this.stateProvider = stateProvider;
      this.mediaProvider = mediaProvider;
   }

   public static MainViewModelFactory create(l70.a_2<CompleteWithUserFlagProvider> configProvider, l70.a_2<OnboardingNavigationProvider> themeProvider, l70.a_2<ScreenRouting> analyticsProvider, l70.a_2<PromoFeatureRepository> dispatcherProvider, l70.a_2<PurchaseOnboardingAnalytics> repositoryProvider, l70.a_2<AttributionMapProvider> networkProvider, l70.a_2<OrganicInstallSourceProvider> clientProvider, l70.a_2<ProfileWithCacheFallbackAlt> sessionProvider, l70.a_2<ProfileProgressStateProvider> syncProvider, l70.a_2<OnboardingReturnNotifier> useCaseProvider, l70.a_2<ValueHolder> databaseProvider, l70.a_2<OnboardingPagesRepository> storageProvider, l70.a_2<NewIntroFlowEnabledSupplier> taskProvider, l70.a_2<OnboardingAttributionProvider> loggerProvider, l70.a_2<PremiumAndProfileZip> stateProvider, l70.a_2<LocalLoginStateProvider> mediaProvider) {
      return new MainViewModelFactory(configProvider, themeProvider, analyticsProvider, dispatcherProvider, repositoryProvider, networkProvider, clientProvider, sessionProvider, syncProvider, useCaseProvider, databaseProvider, storageProvider, taskProvider, loggerProvider, stateProvider, mediaProvider);
   }

   /**
    * network is an AttributionMapProvider, client an OrganicInstallSourceProvider and database a
    * ValueHolder. storage is an OnboardingPagesRepository, logger an OnboardingAttributionProvider
    * and media a LocalLoginStateProvider.
    */
   public static h0_2 provideViewModel(CompleteWithUserFlagProvider config, OnboardingNavigationProvider theme, ScreenRouting analytics, PromoFeatureRepository dispatcher, PurchaseOnboardingAnalytics repository, AttributionMapProvider network, OrganicInstallSourceProvider client, ProfileWithCacheFallbackAlt session, ProfileProgressStateProvider sync, OnboardingReturnNotifier useCase, ValueHolder database, OnboardingPagesRepository storage, NewIntroFlowEnabledSupplier task, OnboardingAttributionProvider logger, PremiumAndProfileZip state, LocalLoginStateProvider media) {
      return k70.f_2.e(OnboardingModule.INSTANCE.createOnboardingAttributionViewModel(config, theme, analytics, dispatcher, repository, network, client, session, sync, useCase, database, storage, task, logger, state, media));
   }

   /**
    * Each call resolves all sixteen providers left to right and asks the module for a view model.
    * If any get() throws, the providers after it are not asked.
    */
   @Override
   public h0_2 get() {
      return provideViewModel(this.configProvider.get(), this.themeProvider.get(), this.analyticsProvider.get(), this.dispatcherProvider.get(), this.repositoryProvider.get(), this.networkProvider.get(), this.clientProvider.get(), this.sessionProvider.get(), this.syncProvider.get(), this.useCaseProvider.get(), this.databaseProvider.get(), this.storageProvider.get(), this.taskProvider.get(), this.loggerProvider.get(), this.stateProvider.get(), this.mediaProvider.get());
   }
}
