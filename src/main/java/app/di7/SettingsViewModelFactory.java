package app.di7;

import androidx.lifecycle.h0_2;

import app.common.InitialsMapper;
import app.invite.analytics2.GroupInviteAnalytics;
import app.groups.CbDispatcher;
import app.groups.GetActiveGroupNameOrDefault;
import app.flow.ScreenRouting;
import app.di9.ProfileProgressSubscribeAction;
import app.di9.ProfileWithCacheFallbackAlt;

/**
 * Builds the group-invite h0_2 from seven dependencies via
 * InviteFlowModule.provideGroupInviteViewModelFactory.
 */
public final class SettingsViewModelFactory implements injection.ProvisionFactory<h0_2> {
  private final providers.ValueProvider<ProfileProgressSubscribeAction> dataSourceProvider;

  private final providers.ValueProvider<ProfileWithCacheFallbackAlt> settingsProvider;

  private final providers.ValueProvider<ScreenRouting> contextProvider;

  private final providers.ValueProvider<CbDispatcher> profileProvider;

  private final providers.ValueProvider<GetActiveGroupNameOrDefault> preferencesProvider;

  private final providers.ValueProvider<InitialsMapper> serviceProvider;

  private final providers.ValueProvider<GroupInviteAnalytics> sessionProvider;

  /**
   * Field names do not follow the types: profileProvider supplies CbDispatcher,
   * preferencesProvider the group-name lookup, serviceProvider the InitialsMapper and
   * sessionProvider the analytics.
   */
  public SettingsViewModelFactory(providers.ValueProvider<ProfileProgressSubscribeAction> dataSourceProvider,
      providers.ValueProvider<ProfileWithCacheFallbackAlt> settingsProvider,
      providers.ValueProvider<ScreenRouting> contextProvider, providers.ValueProvider<CbDispatcher> profileProvider,
      providers.ValueProvider<GetActiveGroupNameOrDefault> preferencesProvider,
      providers.ValueProvider<InitialsMapper> serviceProvider, providers.ValueProvider<GroupInviteAnalytics> sessionProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.profileProvider = profileProvider;
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Mirrors the constructor's parameter order.
   */
  public static SettingsViewModelFactory create(
      providers.ValueProvider<ProfileProgressSubscribeAction> dataSourceProvider,
      providers.ValueProvider<ProfileWithCacheFallbackAlt> settingsProvider,
      providers.ValueProvider<ScreenRouting> contextProvider, providers.ValueProvider<CbDispatcher> profileProvider,
      providers.ValueProvider<GetActiveGroupNameOrDefault> preferencesProvider,
      providers.ValueProvider<InitialsMapper> serviceProvider, providers.ValueProvider<GroupInviteAnalytics> sessionProvider) {
    return new SettingsViewModelFactory(dataSourceProvider, settingsProvider, contextProvider, profileProvider, preferencesProvider, serviceProvider, sessionProvider);
  }

  /**
   * Parameters go to the module in the same order. Keep both in step when adding a dependency.
   */
  public static h0_2 provideInstance(
      ProfileProgressSubscribeAction subscribeAction, ProfileWithCacheFallbackAlt profile, ScreenRouting routing, CbDispatcher dispatcher, GetActiveGroupNameOrDefault groupName, InitialsMapper initialsMapper, GroupInviteAnalytics analytics) {
    return injection.ProvisionChecks.checkProvided(InviteFlowModule.INSTANCE.provideGroupInviteViewModelFactory(subscribeAction, profile, routing, dispatcher, groupName, initialsMapper, analytics));
  }

  @Override
  public h0_2 get() {
    // All seven providers are resolved on every call, left to right in constructor order. Nothing
    // is memoised, so any single-instance scoping has to come from the providers.
    return provideInstance(dataSourceProvider.get(), settingsProvider.get(), contextProvider.get(), profileProvider.get(), preferencesProvider.get(), serviceProvider.get(), sessionProvider.get());
  }
}
