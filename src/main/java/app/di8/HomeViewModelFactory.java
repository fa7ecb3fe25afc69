/*
 * Builds the ViewModel that the component maps to FlowPresenter. get() takes a ScreenRouting, a
 * TutorialStateProvider and an AddFirstMemberAnalytics from its three providers and passes them to
 * InviteModule.INSTANCE.provideInviteNavigationViewModel. No caching happens here; the component
 * wraps this factory in DoubleCheck so that one instance is reused.
 */
package app.di8;

import androidx.lifecycle.ViewModel;

import app.flow.ScreenRouting;
import app.invite.analytics.AddFirstMemberAnalytics;
import app.tutorial.TutorialStateProvider;

public final class HomeViewModelFactory implements dagger.internal.Factory<ViewModel> {
  private final javax.inject.Provider<ScreenRouting> tokenProvider;

  private final javax.inject.Provider<TutorialStateProvider> networkProvider;

  private final javax.inject.Provider<AddFirstMemberAnalytics> authProvider;

  public HomeViewModelFactory(javax.inject.Provider<ScreenRouting> tokenProvider,
      javax.inject.Provider<TutorialStateProvider> networkProvider,
      javax.inject.Provider<AddFirstMemberAnalytics> authProvider) {
    this.tokenProvider = tokenProvider;
    this.networkProvider = networkProvider;
    this.authProvider = authProvider;
  }

  @Override
  public ViewModel get() {
    // The providers are asked again on every call, in the parameter order of provideHomeViewModel.
    return provideHomeViewModel(tokenProvider.get(), networkProvider.get(), authProvider.get());
  }

  public static HomeViewModelFactory create(javax.inject.Provider<ScreenRouting> tokenProvider,
      javax.inject.Provider<TutorialStateProvider> networkProvider,
      javax.inject.Provider<AddFirstMemberAnalytics> authProvider) {
    return new HomeViewModelFactory(tokenProvider, networkProvider, authProvider);
  }

  /**
   * The result of provideInviteNavigationViewModel goes through dagger.internal.Preconditions.e before it is returned.
   */
  public static ViewModel provideHomeViewModel(ScreenRouting token, TutorialStateProvider network,
      AddFirstMemberAnalytics auth) {
    // A null result throws NullPointerException rather than being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteModule.INSTANCE.provideInviteNavigationViewModel(token, network, auth));
  }
}
