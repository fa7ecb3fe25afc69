package app.di7;

import androidx.lifecycle.h0_2;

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
 * Builds the invite h0_2 from ten dependencies through
 * InviteFlowModule.provideInviteViewModelFactory.
 */
public final class DetailViewModelFactory implements injection.ProvisionFactory<h0_2> {
  private final providers.ValueProvider<ScreenRouting> contextProvider;

  private final providers.ValueProvider<ScreenFactory> sessionProvider;

  private final providers.ValueProvider<ActiveGroupNameProvider> cacheProvider;

  private final providers.ValueProvider<InviteLinkUseCase> networkProvider;

  private final providers.ValueProvider<SendInviteMessageAction> userProvider;

  private final providers.ValueProvider<SendInviteLinkProvider> storeProvider;

  private final providers.ValueProvider<ContactProviderSupplier> analyticsProvider;

  private final providers.ValueProvider<SendInviteUseCase> prefsProvider;

  private final providers.ValueProvider<ContactConverter> clockProvider;

  private final providers.ValueProvider<GroupInviteAnalytics> clientProvider;

  /**
   * Field names do not follow the supplied types: analyticsProvider supplies
   * ContactProviderSupplier, clockProvider a ContactConverter and clientProvider the
   * GroupInviteAnalytics. Wire by type.
   */
  public DetailViewModelFactory(providers.ValueProvider<ScreenRouting> contextProvider,
      providers.ValueProvider<ScreenFactory> sessionProvider, providers.ValueProvider<ActiveGroupNameProvider> cacheProvider,
      providers.ValueProvider<InviteLinkUseCase> networkProvider, providers.ValueProvider<SendInviteMessageAction> userProvider,
      providers.ValueProvider<SendInviteLinkProvider> storeProvider,
      providers.ValueProvider<ContactProviderSupplier> analyticsProvider,
      providers.ValueProvider<SendInviteUseCase> prefsProvider, providers.ValueProvider<ContactConverter> clockProvider,
      providers.ValueProvider<GroupInviteAnalytics> clientProvider) {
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

  /**
   * Only forwards to the constructor, and both take the providers in the same ten-position order.
   */
  public static DetailViewModelFactory create(providers.ValueProvider<ScreenRouting> contextProvider,
      providers.ValueProvider<ScreenFactory> sessionProvider, providers.ValueProvider<ActiveGroupNameProvider> cacheProvider,
      providers.ValueProvider<InviteLinkUseCase> networkProvider, providers.ValueProvider<SendInviteMessageAction> userProvider,
      providers.ValueProvider<SendInviteLinkProvider> storeProvider,
      providers.ValueProvider<ContactProviderSupplier> analyticsProvider,
      providers.ValueProvider<SendInviteUseCase> prefsProvider, providers.ValueProvider<ContactConverter> clockProvider,
      providers.ValueProvider<GroupInviteAnalytics> clientProvider) {
    return new DetailViewModelFactory(contextProvider, sessionProvider, cacheProvider, networkProvider, userProvider, storeProvider, analyticsProvider, prefsProvider, clockProvider, clientProvider);
  }

  /**
   * The argument order here is the order passed to the module. The static form lets callers that
   * already hold all ten values bypass the providers.
   */
  public static h0_2 provideInstance(ScreenRouting routing, ScreenFactory screenFactory,
      ActiveGroupNameProvider groupNameProvider, InviteLinkUseCase inviteLinkUseCase, SendInviteMessageAction sendInviteMessageAction,
      SendInviteLinkProvider sendInviteLinkProvider, ContactProviderSupplier contactProviderSupplier, SendInviteUseCase sendInviteUseCase,
      ContactConverter contactConverter, GroupInviteAnalytics analytics) {
    return injection.ProvisionChecks.checkProvided(InviteFlowModule.INSTANCE.provideInviteViewModelFactory(routing, screenFactory, groupNameProvider, inviteLinkUseCase, sendInviteMessageAction, sendInviteLinkProvider, contactProviderSupplier, sendInviteUseCase, contactConverter, analytics));
  }

  @Override
  public h0_2 get() {
    // Calls each of the ten providers once per get(), from contextProvider through clientProvider,
    // so any provider side effects happen in that order. No result is kept.
    return provideInstance(contextProvider.get(), sessionProvider.get(), cacheProvider.get(), networkProvider.get(), userProvider.get(), storeProvider.get(), analyticsProvider.get(), prefsProvider.get(), clockProvider.get(), clientProvider.get());
  }
}
