/*
 * Builds the ViewModel that the component maps to CountryCodePresenter. get() pulls a
 * CountryCodeLoader, a ScreenRouting, a LoadingListener and a CodeErrorRelay from four providers
 * and hands them to InviteModule.INSTANCE.provideCountryCodeViewModel. The factory stores only
 * providers. Reuse of the resulting ViewModel comes from the DoubleCheck wrapper that the
 * component applies.
 */
package app.di8;

import androidx.lifecycle.ViewModel;

import app.di.factories.CountryCodeLoader;
import app.events2.CodeErrorRelay;
import app.flow.ScreenRouting;
import app.mvi.LoadingListener;

public final class LoginViewModelFactory implements dagger.internal.Factory<ViewModel> {
  /**
   * In the component this is the app.di.factories.ModelFactory provider built over the memoized
   * GroupsSource.
   */
  private final javax.inject.Provider<CountryCodeLoader> userStoreProvider;

  private final javax.inject.Provider<ScreenRouting> tokenProvider;

  private final javax.inject.Provider<LoadingListener> repositoryProvider;

  private final javax.inject.Provider<CodeErrorRelay> databaseProvider;

  public LoginViewModelFactory(
      javax.inject.Provider<CountryCodeLoader> userStoreProvider,
      javax.inject.Provider<ScreenRouting> tokenProvider,
      javax.inject.Provider<LoadingListener> repositoryProvider,
      javax.inject.Provider<CodeErrorRelay> databaseProvider) {
    this.userStoreProvider = userStoreProvider;
    this.tokenProvider = tokenProvider;
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ViewModel get() {
    // Every call queries all four providers again, in the parameter order of
    // provideLoginViewModel.
    return provideLoginViewModel(userStoreProvider.get(), tokenProvider.get(), repositoryProvider.get(), databaseProvider.get());
  }

  public static LoginViewModelFactory create(
      javax.inject.Provider<CountryCodeLoader> userStoreProvider,
      javax.inject.Provider<ScreenRouting> tokenProvider,
      javax.inject.Provider<LoadingListener> repositoryProvider,
      javax.inject.Provider<CodeErrorRelay> databaseProvider) {
    return new LoginViewModelFactory(userStoreProvider, tokenProvider, repositoryProvider, databaseProvider);
  }

  public static ViewModel provideLoginViewModel(CountryCodeLoader userStore,
      ScreenRouting token, LoadingListener repository, CodeErrorRelay database) {
    // Throws NullPointerException if the module returns null, so the caller always gets a non-null
    // ViewModel.
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteModule.INSTANCE.provideCountryCodeViewModel(userStore, token, repository, database));
  }
}
