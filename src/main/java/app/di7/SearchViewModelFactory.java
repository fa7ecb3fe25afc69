package app.di7;

import androidx.lifecycle.h0_2;

import app.flow.ScreenRouting;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileProgressSubscribeAction;
import app.di9.ProfileWithCacheFallbackAlt;
import joincode.ScreenFactory;

/**
 * Yields an h0_2 from InviteFlowModule.provideTutorialViewModelFactory, fed by five providers.
 */
public final class SearchViewModelFactory implements injection.ProvisionFactory<h0_2> {
  private final providers.ValueProvider<ProfileProgressSubscribeAction> dataSourceProvider;

  private final providers.ValueProvider<ProfileProgressStateProvider> repositoryProvider;

  private final providers.ValueProvider<ScreenFactory> sessionProvider;

  private final providers.ValueProvider<ProfileWithCacheFallbackAlt> settingsProvider;

  private final providers.ValueProvider<ScreenRouting> contextProvider;

  public SearchViewModelFactory(providers.ValueProvider<ProfileProgressSubscribeAction> dataSourceProvider,
      providers.ValueProvider<ProfileProgressStateProvider> repositoryProvider,
      providers.ValueProvider<ScreenFactory> sessionProvider,
      providers.ValueProvider<ProfileWithCacheFallbackAlt> settingsProvider,
      providers.ValueProvider<ScreenRouting> contextProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
  }

  public static SearchViewModelFactory create(
      providers.ValueProvider<ProfileProgressSubscribeAction> dataSourceProvider,
      providers.ValueProvider<ProfileProgressStateProvider> repositoryProvider,
      providers.ValueProvider<ScreenFactory> sessionProvider, providers.ValueProvider<ProfileWithCacheFallbackAlt> settingsProvider,
      providers.ValueProvider<ScreenRouting> contextProvider) {
    return new SearchViewModelFactory(dataSourceProvider, repositoryProvider, sessionProvider, settingsProvider, contextProvider);
  }

  /**
   * Parameters are handed to the module in this same order. Keep the two in step when adding a
   * dependency.
   */
  public static h0_2 provideInstance(
      ProfileProgressSubscribeAction subscribeAction, ProfileProgressStateProvider stateProvider, ScreenFactory screenFactory, ProfileWithCacheFallbackAlt profile, ScreenRouting routing) {
    return injection.ProvisionChecks.checkProvided(InviteFlowModule.INSTANCE.provideTutorialViewModelFactory(subscribeAction, stateProvider, screenFactory, profile, routing));
  }

  @Override
  public h0_2 get() {
    // Every get() resolves all five providers anew, left to right, and builds a new result.
    // sessionProvider and contextProvider supply the ScreenFactory and ScreenRouting, so wire by
    // type, not by name.
    return provideInstance(dataSourceProvider.get(), repositoryProvider.get(), sessionProvider.get(), settingsProvider.get(), contextProvider.get());
  }
}
