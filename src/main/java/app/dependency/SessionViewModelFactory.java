/*
 * Creates the onboarding view model. get pulls one object from each of seven providers and hands
 * them, in order, to ViewModelModule.INSTANCE.provideOnboardingViewModelFactory, whose result must
 * not be null. create and the constructor only store the providers, and provideSessionViewModel
 * performs the same construction from objects that already exist.
 */
package app.dependency;

import androidx.lifecycle.ViewModel;

import app.di9.NewIntroFlowEnabledSupplier;
import app.di9.ProfileFlagSync;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileWithCacheFallbackAlt;

import app.flow.FlowNavigator;

import app.onboarding3.OnboardingTypeProvider;

import app.onboarding6.OnboardingScreenFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Does no caching itself; AppComponent wraps it in DoubleCheck, so within that graph get runs only
 * once.
 */
public final class SessionViewModelFactory implements Factory<ViewModel> {
  private final Provider<FlowNavigator> cacheProvider;

  private final Provider<ProfileWithCacheFallbackAlt> preferencesProvider;

  private final Provider<ProfileProgressStateProvider> loggerProvider;

  private final Provider<OnboardingScreenFactory> navigatorProvider;

  private final Provider<ProfileFlagSync> profileStateProvider;

  private final Provider<OnboardingTypeProvider> eventBusProvider;

  private final Provider<NewIntroFlowEnabledSupplier> sessionStateProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider fails
   * only when get is called.
   */
  public SessionViewModelFactory(Provider<FlowNavigator> cacheProvider,
      Provider<ProfileWithCacheFallbackAlt> preferencesProvider,
      Provider<ProfileProgressStateProvider> loggerProvider,
      Provider<OnboardingScreenFactory> navigatorProvider,
      Provider<ProfileFlagSync> profileStateProvider, Provider<OnboardingTypeProvider> eventBusProvider,
      Provider<NewIntroFlowEnabledSupplier> sessionStateProvider) {
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.profileStateProvider = profileStateProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionStateProvider = sessionStateProvider;
  }

  @Override
  public ViewModel get() {
    // Resolves the providers left to right, so if an earlier provider throws, the later ones are
    // never asked.
    return provideSessionViewModel(cacheProvider.get(), preferencesProvider.get(), loggerProvider.get(), navigatorProvider.get(), profileStateProvider.get(), eventBusProvider.get(), sessionStateProvider.get());
  }

  /**
   * Behaves exactly like the constructor; this static form is the one AppComponent calls.
   */
  public static SessionViewModelFactory create(Provider<FlowNavigator> cacheProvider,
      Provider<ProfileWithCacheFallbackAlt> preferencesProvider,
      Provider<ProfileProgressStateProvider> loggerProvider,
      Provider<OnboardingScreenFactory> navigatorProvider,
      Provider<ProfileFlagSync> profileStateProvider, Provider<OnboardingTypeProvider> eventBusProvider,
      Provider<NewIntroFlowEnabledSupplier> sessionStateProvider) {
    return new SessionViewModelFactory(cacheProvider, preferencesProvider, loggerProvider, navigatorProvider, profileStateProvider, eventBusProvider, sessionStateProvider);
  }

  public static ViewModel provideSessionViewModel(FlowNavigator cache,
      ProfileWithCacheFallbackAlt preferences, ProfileProgressStateProvider logger,
      OnboardingScreenFactory navigator, ProfileFlagSync profileState,
      OnboardingTypeProvider eventBus, NewIntroFlowEnabledSupplier sessionState) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideOnboardingViewModelFactory( cache,  preferences,  logger,  navigator,  profileState,  eventBus,  sessionState));
  }
}
