/*
 * Collects five dependencies and passes them to InviteFlowModule.provideTutorialViewModelFactory,
 * returning the result typed as ViewModel. The field names do not describe their types, so the
 * argument order in get() decides which provider fills which parameter. Each get() reads every
 * provider again, and the factory itself holds only the providers.
 */
package app.di7;

import androidx.lifecycle.ViewModel;

import app.flow.ScreenRouting;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileProgressSubscribeAction;
import app.di9.ProfileWithCacheFallbackAlt;
import joincode.ScreenFactory;

/**
 * Yields an ViewModel from InviteFlowModule.provideTutorialViewModelFactory, fed by five providers.
 */
public final class SearchViewModelFactory implements dagger.internal.Factory<ViewModel> {
  /**
   * Carries the ProfileProgressSubscribeAction, which is passed first as subscribeAction.
   */
  private final javax.inject.Provider<ProfileProgressSubscribeAction> dataSourceProvider;

  /**
   * Carries the ProfileProgressStateProvider, which is passed second as stateProvider.
   */
  private final javax.inject.Provider<ProfileProgressStateProvider> repositoryProvider;

  /**
   * Carries the ScreenFactory, which is passed third.
   */
  private final javax.inject.Provider<ScreenFactory> sessionProvider;

  /**
   * Carries the ProfileWithCacheFallbackAlt, which is passed fourth as profile.
   */
  private final javax.inject.Provider<ProfileWithCacheFallbackAlt> settingsProvider;

  /**
   * Carries the ScreenRouting, which is passed last as routing.
   */
  private final javax.inject.Provider<ScreenRouting> contextProvider;

  public SearchViewModelFactory(javax.inject.Provider<ProfileProgressSubscribeAction> dataSourceProvider,
      javax.inject.Provider<ProfileProgressStateProvider> repositoryProvider,
      javax.inject.Provider<ScreenFactory> sessionProvider,
      javax.inject.Provider<ProfileWithCacheFallbackAlt> settingsProvider,
      javax.inject.Provider<ScreenRouting> contextProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
  }

  public static SearchViewModelFactory create(
      javax.inject.Provider<ProfileProgressSubscribeAction> dataSourceProvider,
      javax.inject.Provider<ProfileProgressStateProvider> repositoryProvider,
      javax.inject.Provider<ScreenFactory> sessionProvider, javax.inject.Provider<ProfileWithCacheFallbackAlt> settingsProvider,
      javax.inject.Provider<ScreenRouting> contextProvider) {
    return new SearchViewModelFactory(dataSourceProvider, repositoryProvider, sessionProvider, settingsProvider, contextProvider);
  }

  public static ViewModel provideInstance(
      ProfileProgressSubscribeAction subscribeAction, ProfileProgressStateProvider stateProvider, ScreenFactory screenFactory, ProfileWithCacheFallbackAlt profile, ScreenRouting routing) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives a null ViewModel from here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteFlowModule.INSTANCE.provideTutorialViewModelFactory(subscribeAction, stateProvider, screenFactory, profile, routing));
  }

  @Override
  public ViewModel get() {
    // Each provider is called exactly once per get(), in parameter order.
    return provideInstance(dataSourceProvider.get(), repositoryProvider.get(), sessionProvider.get(), settingsProvider.get(), contextProvider.get());
  }
}
