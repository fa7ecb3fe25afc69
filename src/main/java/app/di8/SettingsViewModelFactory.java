package app.di8;

import androidx.lifecycle.ViewModel;

import app.di.factories.InviteLinkUseCase;
import app.di9.SendInviteLinkProvider;
import app.di9.SendInviteMessageAction;
import app.flow.ScreenRouting;
import app.invite.analytics.AddFirstMemberAnalytics;
import app.invite6.ActiveGroupNameProvider;
import app.tutorial.TutorialStateProvider;

/**
 * Builds the invite view model from seven providers. The last four carry the active-group name and
 * the invite-sending objects.
 */
public final class SettingsViewModelFactory implements k70.c_2<ViewModel> {
  private final l70.a_2<ScreenRouting> tokenProvider;

  private final l70.a_2<TutorialStateProvider> networkProvider;

  private final l70.a_2<AddFirstMemberAnalytics> authProvider;

  /**
   * In the component this provider is wired from activeGroupNameProvider, which depends on the
   * active group id.
   */
  private final l70.a_2<ActiveGroupNameProvider> userStoreProvider;

  /**
   * In the component this provider is wired from serviceBundleProvider.
   */
  private final l70.a_2<InviteLinkUseCase> sessionProvider;

  private final l70.a_2<SendInviteMessageAction> dispatcherProvider;

  private final l70.a_2<SendInviteLinkProvider> factoryProvider;

  public SettingsViewModelFactory(l70.a_2<ScreenRouting> tokenProvider,
      l70.a_2<TutorialStateProvider> networkProvider,
      l70.a_2<AddFirstMemberAnalytics> authProvider,
      l70.a_2<ActiveGroupNameProvider> userStoreProvider,
      l70.a_2<InviteLinkUseCase> sessionProvider,
      l70.a_2<SendInviteMessageAction> dispatcherProvider,
      l70.a_2<SendInviteLinkProvider> factoryProvider) {
    this.tokenProvider = tokenProvider;
    this.networkProvider = networkProvider;
    this.authProvider = authProvider;
    this.userStoreProvider = userStoreProvider;
    this.sessionProvider = sessionProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Every get() resolves all seven providers in field order before it delegates.
   */
  @Override
  public ViewModel get() {
    return provideSettingsViewModel(tokenProvider.get(), networkProvider.get(), authProvider.get(), userStoreProvider.get(), sessionProvider.get(), dispatcherProvider.get(), factoryProvider.get());
  }

  /**
   * Does the same as the constructor. The argument order must match initialize in
   * DaggerAppComponent.
   */
  public static SettingsViewModelFactory create(l70.a_2<ScreenRouting> tokenProvider,
      l70.a_2<TutorialStateProvider> networkProvider,
      l70.a_2<AddFirstMemberAnalytics> authProvider,
      l70.a_2<ActiveGroupNameProvider> userStoreProvider,
      l70.a_2<InviteLinkUseCase> sessionProvider,
      l70.a_2<SendInviteMessageAction> dispatcherProvider,
      l70.a_2<SendInviteLinkProvider> factoryProvider) {
    return new SettingsViewModelFactory(tokenProvider, networkProvider, authProvider, userStoreProvider, sessionProvider, dispatcherProvider, factoryProvider);
  }

  /**
   * The argument order must match provideInviteViewModel on InviteModule.INSTANCE.
   */
  public static ViewModel provideSettingsViewModel(ScreenRouting token,
      TutorialStateProvider network, AddFirstMemberAnalytics auth,
      ActiveGroupNameProvider userStore, InviteLinkUseCase session,
      SendInviteMessageAction dispatcher, SendInviteLinkProvider factory) {
    return k70.f_2.e(InviteModule.INSTANCE.provideInviteViewModel(token, network, auth, userStore, session, dispatcher, factory));
  }
}
