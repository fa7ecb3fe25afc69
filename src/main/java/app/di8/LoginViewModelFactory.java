package app.di8;

import androidx.lifecycle.ViewModel;

import app.di.factories.CountryCodeLoader;
import app.events2.CodeErrorRelay;
import app.flow.ScreenRouting;
import app.mvi.LoadingListener;

/**
 * Builds the country-code view model from four providers.
 */
public final class LoginViewModelFactory implements k70.c_2<ViewModel> {
  /**
   * In the component this provider is wired from modelProvider, which is fed by
   * sessionStateProvider.
   */
  private final l70.a_2<CountryCodeLoader> userStoreProvider;

  private final l70.a_2<ScreenRouting> tokenProvider;

  private final l70.a_2<LoadingListener> repositoryProvider;

  private final l70.a_2<CodeErrorRelay> databaseProvider;

  public LoginViewModelFactory(
      l70.a_2<CountryCodeLoader> userStoreProvider,
      l70.a_2<ScreenRouting> tokenProvider,
      l70.a_2<LoadingListener> repositoryProvider,
      l70.a_2<CodeErrorRelay> databaseProvider) {
    this.userStoreProvider = userStoreProvider;
    this.tokenProvider = tokenProvider;
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Every get() resolves all four providers in field order and then builds a new view model from
   * them.
   */
  @Override
  public ViewModel get() {
    return provideLoginViewModel(userStoreProvider.get(), tokenProvider.get(), repositoryProvider.get(), databaseProvider.get());
  }

  /**
   * Does the same as the constructor. The component calls this method.
   */
  public static LoginViewModelFactory create(
      l70.a_2<CountryCodeLoader> userStoreProvider,
      l70.a_2<ScreenRouting> tokenProvider,
      l70.a_2<LoadingListener> repositoryProvider,
      l70.a_2<CodeErrorRelay> databaseProvider) {
    return new LoginViewModelFactory(userStoreProvider, tokenProvider, repositoryProvider, databaseProvider);
  }

  /**
   * The argument order must match provideCountryCodeViewModel on InviteModule.INSTANCE.
   */
  public static ViewModel provideLoginViewModel(CountryCodeLoader userStore,
      ScreenRouting token, LoadingListener repository, CodeErrorRelay database) {
    return k70.f_2.e(InviteModule.INSTANCE.provideCountryCodeViewModel(userStore, token, repository, database));
  }
}
