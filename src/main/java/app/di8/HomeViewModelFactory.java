package app.di8;

import androidx.lifecycle.ViewModel;

import app.flow.ScreenRouting;
import app.invite.analytics.AddFirstMemberAnalytics;
import app.tutorial.TutorialStateProvider;

/**
 * Builds the invite-navigation view model from routing, tutorial state and analytics.
 */
public final class HomeViewModelFactory implements k70.c_2<ViewModel> {
  private final l70.a_2<ScreenRouting> tokenProvider;

  private final l70.a_2<TutorialStateProvider> networkProvider;

  private final l70.a_2<AddFirstMemberAnalytics> authProvider;

  public HomeViewModelFactory(l70.a_2<ScreenRouting> tokenProvider,
      l70.a_2<TutorialStateProvider> networkProvider,
      l70.a_2<AddFirstMemberAnalytics> authProvider) {
    this.tokenProvider = tokenProvider;
    this.networkProvider = networkProvider;
    this.authProvider = authProvider;
  }

  /**
   * Resolves all three providers on each call and then delegates to provideHomeViewModel.
   */
  @Override
  public ViewModel get() {
    return provideHomeViewModel(tokenProvider.get(), networkProvider.get(), authProvider.get());
  }

  /**
   * Does the same as the constructor. The component wires it with the same routing, tutorial and
   * analytics providers as the settings factory.
   */
  public static HomeViewModelFactory create(l70.a_2<ScreenRouting> tokenProvider,
      l70.a_2<TutorialStateProvider> networkProvider,
      l70.a_2<AddFirstMemberAnalytics> authProvider) {
    return new HomeViewModelFactory(tokenProvider, networkProvider, authProvider);
  }

  /**
   * The result of provideInviteNavigationViewModel goes through k70.f_2.e before it is returned.
   */
  public static ViewModel provideHomeViewModel(ScreenRouting token, TutorialStateProvider network,
      AddFirstMemberAnalytics auth) {
    return k70.f_2.e(InviteModule.INSTANCE.provideInviteNavigationViewModel(token, network, auth));
  }
}
