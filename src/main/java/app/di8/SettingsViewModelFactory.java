/*
 * Builds the ViewModel that the component maps to InvitePresenter. get() collects seven
 * dependencies and passes them to InviteModule.INSTANCE.provideInviteViewModel: routing, tutorial
 * state, analytics, ActiveGroupNameProvider, InviteLinkUseCase, SendInviteMessageAction and
 * SendInviteLinkProvider. The factory only holds providers and calls each of them anew on every
 * get(). The component's DoubleCheck wrapper is what keeps a single ViewModel instance.
 */
package app.di8;

import androidx.lifecycle.ViewModel;

import app.di.factories.InviteLinkUseCase;
import app.di9.SendInviteLinkProvider;
import app.di9.SendInviteMessageAction;
import app.flow.ScreenRouting;
import app.invite.analytics.AddFirstMemberAnalytics;
import app.invite6.ActiveGroupNameProvider;
import app.tutorial.TutorialStateProvider;

public final class SettingsViewModelFactory implements dagger.internal.Factory<ViewModel> {
  private final javax.inject.Provider<ScreenRouting> tokenProvider;

  private final javax.inject.Provider<TutorialStateProvider> networkProvider;

  private final javax.inject.Provider<AddFirstMemberAnalytics> authProvider;

  /**
   * Field names do not follow their types: userStoreProvider carries ActiveGroupNameProvider and
   * factoryProvider carries SendInviteLinkProvider.
   */
  private final javax.inject.Provider<ActiveGroupNameProvider> userStoreProvider;

  private final javax.inject.Provider<InviteLinkUseCase> sessionProvider;

  private final javax.inject.Provider<SendInviteMessageAction> dispatcherProvider;

  private final javax.inject.Provider<SendInviteLinkProvider> factoryProvider;

  public SettingsViewModelFactory(javax.inject.Provider<ScreenRouting> tokenProvider,
      javax.inject.Provider<TutorialStateProvider> networkProvider,
      javax.inject.Provider<AddFirstMemberAnalytics> authProvider,
      javax.inject.Provider<ActiveGroupNameProvider> userStoreProvider,
      javax.inject.Provider<InviteLinkUseCase> sessionProvider,
      javax.inject.Provider<SendInviteMessageAction> dispatcherProvider,
      javax.inject.Provider<SendInviteLinkProvider> factoryProvider) {
    this.tokenProvider = tokenProvider;
    this.networkProvider = networkProvider;
    this.authProvider = authProvider;
    this.userStoreProvider = userStoreProvider;
    this.sessionProvider = sessionProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModel get() {
    // The argument order must match provideSettingsViewModel; each call queries all seven
    // providers again.
    return provideSettingsViewModel(tokenProvider.get(), networkProvider.get(), authProvider.get(), userStoreProvider.get(), sessionProvider.get(), dispatcherProvider.get(), factoryProvider.get());
  }

  public static SettingsViewModelFactory create(javax.inject.Provider<ScreenRouting> tokenProvider,
      javax.inject.Provider<TutorialStateProvider> networkProvider,
      javax.inject.Provider<AddFirstMemberAnalytics> authProvider,
      javax.inject.Provider<ActiveGroupNameProvider> userStoreProvider,
      javax.inject.Provider<InviteLinkUseCase> sessionProvider,
      javax.inject.Provider<SendInviteMessageAction> dispatcherProvider,
      javax.inject.Provider<SendInviteLinkProvider> factoryProvider) {
    // Same as the constructor; the component builds the factory through this method.
    return new SettingsViewModelFactory(tokenProvider, networkProvider, authProvider, userStoreProvider, sessionProvider, dispatcherProvider, factoryProvider);
  }

  public static ViewModel provideSettingsViewModel(ScreenRouting token,
      TutorialStateProvider network, AddFirstMemberAnalytics auth,
      ActiveGroupNameProvider userStore, InviteLinkUseCase session,
      SendInviteMessageAction dispatcher, SendInviteLinkProvider factory) {
    // A null from provideInviteViewModel throws NullPointerException here instead of reaching
    // callers of the ViewModel map.
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteModule.INSTANCE.provideInviteViewModel(token, network, auth, userStore, session, dispatcher, factory));
  }
}
