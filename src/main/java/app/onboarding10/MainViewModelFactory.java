/*
 * Produces a ViewModel by way of OnboardingModule.INSTANCE.createOnboardingAttributionViewModel
 * from sixteen dependencies. Among them are an OnboardingPagesRepository, an
 * OnboardingReturnNotifier and a PurchaseOnboardingAnalytics, the same types that
 * ContextServiceFactory, UseCaseFactory and RepositoryFactory in this package provide.
 * Construction only records the providers. get() resolves all sixteen in field order and passes
 * them positionally to the static provideViewModel, which makes the module call and rejects a null
 * result. Callers holding the instances can call provideViewModel directly and skip the providers.
 */
package app.onboarding10;

import androidx.lifecycle.ViewModel;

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
 * Factory<ViewModel> for Dagger. The sixteen final provider fields are set once by the constructor
 * and never reassigned.
 */
public final class MainViewModelFactory implements dagger.internal.Factory<ViewModel> {
   /**
    * Names here are loose labels: dispatcherProvider yields PromoFeatureRepository,
    * databaseProvider yields ValueHolder, storageProvider yields OnboardingPagesRepository and
    * mediaProvider yields LocalLoginStateProvider. Rely on the declared types.
    */
   private final javax.inject.Provider<CompleteWithUserFlagProvider> configProvider;
   private final javax.inject.Provider<OnboardingNavigationProvider> themeProvider;
   private final javax.inject.Provider<ScreenRouting> analyticsProvider;
   private final javax.inject.Provider<PromoFeatureRepository> dispatcherProvider;
   private final javax.inject.Provider<PurchaseOnboardingAnalytics> repositoryProvider;
   /**
    * networkProvider and clientProvider supply AttributionMapProvider and
    * OrganicInstallSourceProvider, types that LargeViewModelFactory does not take. The same holds
    * for OnboardingAttributionProvider, ValueHolder, OnboardingPagesRepository and
    * LocalLoginStateProvider.
    */
   private final javax.inject.Provider<AttributionMapProvider> networkProvider;
   private final javax.inject.Provider<OrganicInstallSourceProvider> clientProvider;
   private final javax.inject.Provider<ProfileWithCacheFallbackAlt> sessionProvider;
   private final javax.inject.Provider<ProfileProgressStateProvider> syncProvider;
   private final javax.inject.Provider<OnboardingReturnNotifier> useCaseProvider;
   private final javax.inject.Provider<ValueHolder> databaseProvider;
   private final javax.inject.Provider<OnboardingPagesRepository> storageProvider;
   private final javax.inject.Provider<NewIntroFlowEnabledSupplier> taskProvider;
   private final javax.inject.Provider<OnboardingAttributionProvider> loggerProvider;
   private final javax.inject.Provider<PremiumAndProfileZip> stateProvider;
   private final javax.inject.Provider<LocalLoginStateProvider> mediaProvider;

   /**
    * No validation of the providers. A null one is only noticed when get() dereferences it and
    * throws a NullPointerException.
    */
   public MainViewModelFactory(javax.inject.Provider<CompleteWithUserFlagProvider> configProvider, javax.inject.Provider<OnboardingNavigationProvider> themeProvider, javax.inject.Provider<ScreenRouting> analyticsProvider, javax.inject.Provider<PromoFeatureRepository> dispatcherProvider, javax.inject.Provider<PurchaseOnboardingAnalytics> repositoryProvider, javax.inject.Provider<AttributionMapProvider> networkProvider, javax.inject.Provider<OrganicInstallSourceProvider> clientProvider, javax.inject.Provider<ProfileWithCacheFallbackAlt> sessionProvider, javax.inject.Provider<ProfileProgressStateProvider> syncProvider, javax.inject.Provider<OnboardingReturnNotifier> useCaseProvider, javax.inject.Provider<ValueHolder> databaseProvider, javax.inject.Provider<OnboardingPagesRepository> storageProvider, javax.inject.Provider<NewIntroFlowEnabledSupplier> taskProvider, javax.inject.Provider<OnboardingAttributionProvider> loggerProvider, javax.inject.Provider<PremiumAndProfileZip> stateProvider, javax.inject.Provider<LocalLoginStateProvider> mediaProvider) {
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

   /**
    * Static counterpart of the constructor, with the same sixteen parameters in the same order.
    */
   public static MainViewModelFactory create(javax.inject.Provider<CompleteWithUserFlagProvider> configProvider, javax.inject.Provider<OnboardingNavigationProvider> themeProvider, javax.inject.Provider<ScreenRouting> analyticsProvider, javax.inject.Provider<PromoFeatureRepository> dispatcherProvider, javax.inject.Provider<PurchaseOnboardingAnalytics> repositoryProvider, javax.inject.Provider<AttributionMapProvider> networkProvider, javax.inject.Provider<OrganicInstallSourceProvider> clientProvider, javax.inject.Provider<ProfileWithCacheFallbackAlt> sessionProvider, javax.inject.Provider<ProfileProgressStateProvider> syncProvider, javax.inject.Provider<OnboardingReturnNotifier> useCaseProvider, javax.inject.Provider<ValueHolder> databaseProvider, javax.inject.Provider<OnboardingPagesRepository> storageProvider, javax.inject.Provider<NewIntroFlowEnabledSupplier> taskProvider, javax.inject.Provider<OnboardingAttributionProvider> loggerProvider, javax.inject.Provider<PremiumAndProfileZip> stateProvider, javax.inject.Provider<LocalLoginStateProvider> mediaProvider) {
      return new MainViewModelFactory(configProvider, themeProvider, analyticsProvider, dispatcherProvider, repositoryProvider, networkProvider, clientProvider, sessionProvider, syncProvider, useCaseProvider, databaseProvider, storageProvider, taskProvider, loggerProvider, stateProvider, mediaProvider);
   }

   /**
    * Parameter order follows createOnboardingAttributionViewModel and differs from
    * LargeViewModelFactory's even where the types overlap: ScreenRouting is third here but eighth
    * there. Because all sixteen types are distinct, a misplaced argument is a compile error.
    */
   public static ViewModel provideViewModel(CompleteWithUserFlagProvider config, OnboardingNavigationProvider theme, ScreenRouting analytics, PromoFeatureRepository dispatcher, PurchaseOnboardingAnalytics repository, AttributionMapProvider network, OrganicInstallSourceProvider client, ProfileWithCacheFallbackAlt session, ProfileProgressStateProvider sync, OnboardingReturnNotifier useCase, ValueHolder database, OnboardingPagesRepository storage, NewIntroFlowEnabledSupplier task, OnboardingAttributionProvider logger, PremiumAndProfileZip state, LocalLoginStateProvider media) {
      // The module result passes through checkNotNullFromProvides, which hands it back unchanged
      // or throws a NullPointerException on null.
      return dagger.internal.Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.createOnboardingAttributionViewModel(config, theme, analytics, dispatcher, repository, network, client, session, sync, useCase, database, storage, task, logger, state, media));
   }

   @Override
   public ViewModel get() {
      // Every call queries all sixteen providers again and builds a new ViewModel through the
      // module, with no caching here. Argument evaluation is left to right, so a failure in, say,
      // the twelfth provider (storageProvider) leaves the last four unqueried and skips the module
      // call.
      return provideViewModel(this.configProvider.get(), this.themeProvider.get(), this.analyticsProvider.get(), this.dispatcherProvider.get(), this.repositoryProvider.get(), this.networkProvider.get(), this.clientProvider.get(), this.sessionProvider.get(), this.syncProvider.get(), this.useCaseProvider.get(), this.databaseProvider.get(), this.storageProvider.get(), this.taskProvider.get(), this.loggerProvider.get(), this.stateProvider.get(), this.mediaProvider.get());
   }
}
