package app.di8;

import androidx.lifecycle.ViewModel;

import app.contact.ContactConverter;
import app.contact.PhoneFormatter;
import app.contacts2.ContactProviderSupplier;
import app.di.factories.SendInviteUseCase;
import app.events2.CodeErrorRelay;
import app.flow.ScreenRouting;
import app.invite.analytics.AddFirstMemberAnalytics;
import app.mvi.LoadingListener;
import app.tutorial.TutorialStateProvider;

/**
 * Builds the contact-choosing view model from nine providers.
 */
public final class ChatViewModelFactory implements k70.c_2<ViewModel> {
  private final l70.a_2<ContactProviderSupplier> apiProvider;

  private final l70.a_2<SendInviteUseCase> dispatcherProvider;

  /**
   * The component supplies this one from PhoneFormatterFactory.create(), not from the dependencies
   * object.
   */
  private final l70.a_2<PhoneFormatter> configProvider;

  private final l70.a_2<ContactConverter> clockProvider;

  private final l70.a_2<ScreenRouting> tokenProvider;

  private final l70.a_2<TutorialStateProvider> networkProvider;

  private final l70.a_2<AddFirstMemberAnalytics> authProvider;

  private final l70.a_2<LoadingListener> repositoryProvider;

  private final l70.a_2<CodeErrorRelay> databaseProvider;

  /**
   * The parameter order must match the call in DaggerAppComponent. The types are distinct, so the
   * compiler rejects a swap of different types.
   */
  public ChatViewModelFactory(l70.a_2<ContactProviderSupplier> apiProvider,
      l70.a_2<SendInviteUseCase> dispatcherProvider, l70.a_2<PhoneFormatter> configProvider,
      l70.a_2<ContactConverter> clockProvider, l70.a_2<ScreenRouting> tokenProvider,
      l70.a_2<TutorialStateProvider> networkProvider,
      l70.a_2<AddFirstMemberAnalytics> authProvider, l70.a_2<LoadingListener> repositoryProvider,
      l70.a_2<CodeErrorRelay> databaseProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
    this.tokenProvider = tokenProvider;
    this.networkProvider = networkProvider;
    this.authProvider = authProvider;
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Every get() resolves all nine providers in field order. Any provider that is not scoped yields
   * a new value each time.
   */
  @Override
  public ViewModel get() {
    return provideChatViewModel(apiProvider.get(), dispatcherProvider.get(), configProvider.get(), clockProvider.get(), tokenProvider.get(), networkProvider.get(), authProvider.get(), repositoryProvider.get(), databaseProvider.get());
  }

  /**
   * Does the same as the constructor, with the same nine arguments.
   */
  public static ChatViewModelFactory create(l70.a_2<ContactProviderSupplier> apiProvider,
      l70.a_2<SendInviteUseCase> dispatcherProvider, l70.a_2<PhoneFormatter> configProvider,
      l70.a_2<ContactConverter> clockProvider, l70.a_2<ScreenRouting> tokenProvider,
      l70.a_2<TutorialStateProvider> networkProvider,
      l70.a_2<AddFirstMemberAnalytics> authProvider, l70.a_2<LoadingListener> repositoryProvider,
      l70.a_2<CodeErrorRelay> databaseProvider) {
    return new ChatViewModelFactory(apiProvider, dispatcherProvider, configProvider, clockProvider, tokenProvider, networkProvider, authProvider, repositoryProvider, databaseProvider);
  }

  /**
   * The argument order must match provideChooseContactViewModel on InviteModule.INSTANCE.
   */
  public static ViewModel provideChatViewModel(ContactProviderSupplier api,
      SendInviteUseCase dispatcher, PhoneFormatter config, ContactConverter clock,
      ScreenRouting token, TutorialStateProvider network, AddFirstMemberAnalytics auth,
      LoadingListener repository, CodeErrorRelay database) {
    return k70.f_2.e(InviteModule.INSTANCE.provideChooseContactViewModel(api, dispatcher, config, clock, token, network, auth, repository, database));
  }
}
