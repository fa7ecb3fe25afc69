/*
 * Gathers ten invite-flow dependencies from providers and passes them to
 * InviteFlowModule.provideInviteViewModelFactory, returning the result as a ViewModel. The field
 * names do not match the types they carry, so the argument order in get() and provideInstance is
 * what ties each provider to its parameter. Every get() asks all ten providers again and runs the
 * module method again, because nothing is cached here.
 */
package app.di7;

import androidx.lifecycle.ViewModel;

import app.contact.ContactConverter;
import app.contacts2.ContactProviderSupplier;
import app.invite.analytics2.GroupInviteAnalytics;
import app.invite6.ActiveGroupNameProvider;
import app.di.factories.InviteLinkUseCase;
import app.di.factories.SendInviteUseCase;
import app.flow.ScreenRouting;
import app.di9.SendInviteLinkProvider;
import app.di9.SendInviteMessageAction;
import joincode.ScreenFactory;

/**
 * Builds the invite ViewModel from ten dependencies through
 * InviteFlowModule.provideInviteViewModelFactory.
 */
public final class DetailViewModelFactory implements dagger.internal.Factory<ViewModel> {
  /**
   * Carries the ScreenRouting, which is passed first as routing.
   */
  private final javax.inject.Provider<ScreenRouting> contextProvider;

  /**
   * Carries the ScreenFactory, which is passed second.
   */
  private final javax.inject.Provider<ScreenFactory> sessionProvider;

  /**
   * Carries the ActiveGroupNameProvider, which is the third argument.
   */
  private final javax.inject.Provider<ActiveGroupNameProvider> cacheProvider;

  /**
   * Carries the InviteLinkUseCase, which is the fourth argument.
   */
  private final javax.inject.Provider<InviteLinkUseCase> networkProvider;

  /**
   * Carries the SendInviteMessageAction, which is the fifth argument.
   */
  private final javax.inject.Provider<SendInviteMessageAction> userProvider;

  /**
   * Carries the SendInviteLinkProvider, which is the sixth argument.
   */
  private final javax.inject.Provider<SendInviteLinkProvider> storeProvider;

  /**
   * Carries the ContactProviderSupplier, which is the seventh argument.
   */
  private final javax.inject.Provider<ContactProviderSupplier> analyticsProvider;

  /**
   * Carries the SendInviteUseCase, which is the eighth argument.
   */
  private final javax.inject.Provider<SendInviteUseCase> prefsProvider;

  /**
   * Carries the ContactConverter, which is the ninth argument.
   */
  private final javax.inject.Provider<ContactConverter> clockProvider;

  /**
   * Carries the GroupInviteAnalytics, which is the tenth and last argument.
   */
  private final javax.inject.Provider<GroupInviteAnalytics> clientProvider;

  public DetailViewModelFactory(javax.inject.Provider<ScreenRouting> contextProvider,
      javax.inject.Provider<ScreenFactory> sessionProvider, javax.inject.Provider<ActiveGroupNameProvider> cacheProvider,
      javax.inject.Provider<InviteLinkUseCase> networkProvider, javax.inject.Provider<SendInviteMessageAction> userProvider,
      javax.inject.Provider<SendInviteLinkProvider> storeProvider,
      javax.inject.Provider<ContactProviderSupplier> analyticsProvider,
      javax.inject.Provider<SendInviteUseCase> prefsProvider, javax.inject.Provider<ContactConverter> clockProvider,
      javax.inject.Provider<GroupInviteAnalytics> clientProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
    this.networkProvider = networkProvider;
    this.userProvider = userProvider;
    this.storeProvider = storeProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.clockProvider = clockProvider;
    this.clientProvider = clientProvider;
  }

  public static DetailViewModelFactory create(javax.inject.Provider<ScreenRouting> contextProvider,
      javax.inject.Provider<ScreenFactory> sessionProvider, javax.inject.Provider<ActiveGroupNameProvider> cacheProvider,
      javax.inject.Provider<InviteLinkUseCase> networkProvider, javax.inject.Provider<SendInviteMessageAction> userProvider,
      javax.inject.Provider<SendInviteLinkProvider> storeProvider,
      javax.inject.Provider<ContactProviderSupplier> analyticsProvider,
      javax.inject.Provider<SendInviteUseCase> prefsProvider, javax.inject.Provider<ContactConverter> clockProvider,
      javax.inject.Provider<GroupInviteAnalytics> clientProvider) {
    return new DetailViewModelFactory(contextProvider, sessionProvider, cacheProvider, networkProvider, userProvider, storeProvider, analyticsProvider, prefsProvider, clockProvider, clientProvider);
  }

  /**
   * Serves callers that already hold all ten values. The parameters follow the module method's
   * order, and if the module returns null, checkNotNullFromProvides throws NullPointerException
   * instead of passing the null on.
   */
  public static ViewModel provideInstance(ScreenRouting routing, ScreenFactory screenFactory,
      ActiveGroupNameProvider groupNameProvider, InviteLinkUseCase inviteLinkUseCase, SendInviteMessageAction sendInviteMessageAction,
      SendInviteLinkProvider sendInviteLinkProvider, ContactProviderSupplier contactProviderSupplier, SendInviteUseCase sendInviteUseCase,
      ContactConverter contactConverter, GroupInviteAnalytics analytics) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteFlowModule.INSTANCE.provideInviteViewModelFactory(routing, screenFactory, groupNameProvider, inviteLinkUseCase, sendInviteMessageAction, sendInviteLinkProvider, contactProviderSupplier, sendInviteUseCase, contactConverter, analytics));
  }

  @Override
  public ViewModel get() {
    // Each provider is read once, in field-declaration order, so any side effects of the providers
    // also happen in that order.
    return provideInstance(contextProvider.get(), sessionProvider.get(), cacheProvider.get(), networkProvider.get(), userProvider.get(), storeProvider.get(), analyticsProvider.get(), prefsProvider.get(), clockProvider.get(), clientProvider.get());
  }
}
