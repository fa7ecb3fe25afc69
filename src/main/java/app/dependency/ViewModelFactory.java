/*
 * Builds the accept-invite view model from fourteen inputs. get takes one object from each
 * provider, in the order the fields are declared, and passes them to
 * ViewModelModule.INSTANCE.provideAcceptInviteViewModelFactory, rejecting a null result.
 * AppComponent supplies these providers from AppDependencies, from composed factories such as
 * SourceFactory and BoundPairFactory, and from InitialsMapperFactory, and it caches this factory's
 * output with DoubleCheck.
 */
package app.dependency;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.common.InitialsMapper;

import app.di.factories.AcceptInviteUseCase;

import app.di9.CompleteWithUserFlagProvider;
import app.di9.NewIntroFlowEnabledSupplier;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileProgressSubscribeAction;
import app.di9.ProfileWithCacheFallbackAlt;

import app.flow.FlowNavigator;
import app.flow.ScreenRouting;

import app.invitation.InvitationAnalytics;

import app.mvi.LoadingListener;

import app.onboarding3.OnboardingTypeProvider;

import app.onboarding6.OnboardingScreenFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can be asked repeatedly; each get resolves
 * every input again and calls the module anew.
 */
public final class ViewModelFactory implements Factory<ViewModel> {
  /**
   * In AppComponent this is the BoundPairFactory provider, which combines the invite service with
   * SelectGroupById.
   */
  private final Provider<AcceptInviteUseCase> tokenStoreProvider;

  private final Provider<ProfileWithCacheFallbackAlt> preferencesProvider;

  private final Provider<FlowNavigator> cacheProvider;

  private final Provider<ScreenRouting> connectivityProvider;

  private final Provider<Context> contextProvider;

  /**
   * AppComponent passes the same logger provider, built from PremiumRepository, to
   * SessionViewModelFactory as well.
   */
  private final Provider<ProfileProgressStateProvider> loggerProvider;

  private final Provider<OnboardingScreenFactory> navigatorProvider;

  /**
   * Filled by InitialsMapperFactory.create(), the one input that AppComponent does not keep in a
   * field.
   */
  private final Provider<InitialsMapper> networkConfigProvider;

  private final Provider<CompleteWithUserFlagProvider> dispatchersProvider;

  /**
   * Filled by SourceFactory, whose get asks the Analyst and ApiClient providers and calls the
   * module each time this provider is asked.
   */
  private final Provider<InvitationAnalytics> pageStoreProvider;

  private final Provider<LoadingListener> analyticsProvider;

  private final Provider<OnboardingTypeProvider> eventBusProvider;

  private final Provider<NewIntroFlowEnabledSupplier> sessionStateProvider;

  private final Provider<ProfileProgressSubscribeAction> sessionTokenProvider;

  /**
   * Stores the fourteen providers as given. A null provider is not caught here; it fails with
   * NullPointerException when get calls it.
   */
  public ViewModelFactory(Provider<AcceptInviteUseCase> tokenStoreProvider,
      Provider<ProfileWithCacheFallbackAlt> preferencesProvider, Provider<FlowNavigator> cacheProvider,
      Provider<ScreenRouting> connectivityProvider, Provider<Context> contextProvider,
      Provider<ProfileProgressStateProvider> loggerProvider,
      Provider<OnboardingScreenFactory> navigatorProvider,
      Provider<InitialsMapper> networkConfigProvider,
      Provider<CompleteWithUserFlagProvider> dispatchersProvider,
      Provider<InvitationAnalytics> pageStoreProvider, Provider<LoadingListener> analyticsProvider,
      Provider<OnboardingTypeProvider> eventBusProvider,
      Provider<NewIntroFlowEnabledSupplier> sessionStateProvider,
      Provider<ProfileProgressSubscribeAction> sessionTokenProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.cacheProvider = cacheProvider;
    this.connectivityProvider = connectivityProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.pageStoreProvider = pageStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.sessionTokenProvider = sessionTokenProvider;
  }

  @Override
  public ViewModel get() {
    // Asks all fourteen providers in a fixed left-to-right order; if one throws, the providers
    // after it are never asked and no view model is built.
    return provideViewModel(tokenStoreProvider.get(), preferencesProvider.get(), cacheProvider.get(), connectivityProvider.get(), contextProvider.get(), loggerProvider.get(), navigatorProvider.get(), networkConfigProvider.get(), dispatchersProvider.get(), pageStoreProvider.get(), analyticsProvider.get(), eventBusProvider.get(), sessionStateProvider.get(), sessionTokenProvider.get());
  }

  /**
   * Static entry point used by AppComponent.initialize; its parameter order is the order
   * initialize must follow.
   */
  public static ViewModelFactory create(Provider<AcceptInviteUseCase> tokenStoreProvider,
      Provider<ProfileWithCacheFallbackAlt> preferencesProvider, Provider<FlowNavigator> cacheProvider,
      Provider<ScreenRouting> connectivityProvider, Provider<Context> contextProvider,
      Provider<ProfileProgressStateProvider> loggerProvider,
      Provider<OnboardingScreenFactory> navigatorProvider,
      Provider<InitialsMapper> networkConfigProvider,
      Provider<CompleteWithUserFlagProvider> dispatchersProvider,
      Provider<InvitationAnalytics> pageStoreProvider, Provider<LoadingListener> analyticsProvider,
      Provider<OnboardingTypeProvider> eventBusProvider,
      Provider<NewIntroFlowEnabledSupplier> sessionStateProvider,
      Provider<ProfileProgressSubscribeAction> sessionTokenProvider) {
    return new ViewModelFactory(tokenStoreProvider, preferencesProvider, cacheProvider, connectivityProvider, contextProvider, loggerProvider, navigatorProvider, networkConfigProvider, dispatchersProvider, pageStoreProvider, analyticsProvider, eventBusProvider, sessionStateProvider, sessionTokenProvider);
  }

  /**
   * Works without providers, for example with objects built by hand; each argument goes to the
   * module at the same position it has here.
   */
  public static ViewModel provideViewModel(AcceptInviteUseCase tokenStore,
      ProfileWithCacheFallbackAlt preferences, FlowNavigator cache, ScreenRouting connectivity,
      Context context, ProfileProgressStateProvider logger, OnboardingScreenFactory navigator,
      InitialsMapper networkConfig, CompleteWithUserFlagProvider dispatchers,
      InvitationAnalytics pageStore, LoadingListener analytics, OnboardingTypeProvider eventBus,
      NewIntroFlowEnabledSupplier sessionState, ProfileProgressSubscribeAction sessionToken) {
    // checkNotNullFromProvides turns a null from provideAcceptInviteViewModelFactory into a
    // NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideAcceptInviteViewModelFactory( tokenStore,  preferences,  cache,  connectivity,  context,  logger,  navigator,  networkConfig,  dispatchers,  pageStore,  analytics,  eventBus,  sessionState,  sessionToken));
  }
}
