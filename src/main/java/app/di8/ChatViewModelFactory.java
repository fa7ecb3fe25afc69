/*
 * Builds the ViewModel that the component maps to PhoneViewModel. get() reads one value from each
 * of nine providers and passes them, in parameter order, to
 * InviteModule.INSTANCE.provideChooseContactViewModel. The factory keeps no ViewModel of its own.
 * Reuse comes only from the DoubleCheck wrapper that the component puts around it. The static
 * create and provideChatViewModel let the component build the factory, or the ViewModel, without
 * calling the constructor.
 */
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

public final class ChatViewModelFactory implements dagger.internal.Factory<ViewModel> {
  /**
   * Each field is a provider kept unchanged for the factory's life. The field names do not follow
   * the types they carry (apiProvider holds a ContactProviderSupplier, for example), so wire them
   * by type, not by name.
   */
  private final javax.inject.Provider<ContactProviderSupplier> apiProvider;

  private final javax.inject.Provider<SendInviteUseCase> dispatcherProvider;

  private final javax.inject.Provider<PhoneFormatter> configProvider;

  private final javax.inject.Provider<ContactConverter> clockProvider;

  private final javax.inject.Provider<ScreenRouting> tokenProvider;

  private final javax.inject.Provider<TutorialStateProvider> networkProvider;

  private final javax.inject.Provider<AddFirstMemberAnalytics> authProvider;

  private final javax.inject.Provider<LoadingListener> repositoryProvider;

  private final javax.inject.Provider<CodeErrorRelay> databaseProvider;

  public ChatViewModelFactory(javax.inject.Provider<ContactProviderSupplier> apiProvider,
      javax.inject.Provider<SendInviteUseCase> dispatcherProvider, javax.inject.Provider<PhoneFormatter> configProvider,
      javax.inject.Provider<ContactConverter> clockProvider, javax.inject.Provider<ScreenRouting> tokenProvider,
      javax.inject.Provider<TutorialStateProvider> networkProvider,
      javax.inject.Provider<AddFirstMemberAnalytics> authProvider, javax.inject.Provider<LoadingListener> repositoryProvider,
      javax.inject.Provider<CodeErrorRelay> databaseProvider) {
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

  @Override
  public ViewModel get() {
    // Every get() calls all nine providers again, so a provider that creates objects hands over
    // new ones each time. The argument order must match the parameters of provideChatViewModel.
    return provideChatViewModel(apiProvider.get(), dispatcherProvider.get(), configProvider.get(), clockProvider.get(), tokenProvider.get(), networkProvider.get(), authProvider.get(), repositoryProvider.get(), databaseProvider.get());
  }

  public static ChatViewModelFactory create(javax.inject.Provider<ContactProviderSupplier> apiProvider,
      javax.inject.Provider<SendInviteUseCase> dispatcherProvider, javax.inject.Provider<PhoneFormatter> configProvider,
      javax.inject.Provider<ContactConverter> clockProvider, javax.inject.Provider<ScreenRouting> tokenProvider,
      javax.inject.Provider<TutorialStateProvider> networkProvider,
      javax.inject.Provider<AddFirstMemberAnalytics> authProvider, javax.inject.Provider<LoadingListener> repositoryProvider,
      javax.inject.Provider<CodeErrorRelay> databaseProvider) {
    // Same as the constructor; the component builds the factory through this method.
    return new ChatViewModelFactory(apiProvider, dispatcherProvider, configProvider, clockProvider, tokenProvider, networkProvider, authProvider, repositoryProvider, databaseProvider);
  }

  public static ViewModel provideChatViewModel(ContactProviderSupplier api,
      SendInviteUseCase dispatcher, PhoneFormatter config, ContactConverter clock,
      ScreenRouting token, TutorialStateProvider network, AddFirstMemberAnalytics auth,
      LoadingListener repository, CodeErrorRelay database) {
    // A null from provideChooseContactViewModel makes checkNotNullFromProvides throw
    // NullPointerException, so callers never receive null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteModule.INSTANCE.provideChooseContactViewModel(api, dispatcher, config, clock, token, network, auth, repository, database));
  }
}
