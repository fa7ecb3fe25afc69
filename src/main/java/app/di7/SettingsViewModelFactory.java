/*
 * Reads seven dependencies from providers and passes them to
 * InviteFlowModule.provideGroupInviteViewModelFactory, returning the result as a ViewModel. The
 * field names do not match the carried types, so the argument order in get() is what ties each
 * provider to its parameter. Every get() reads each provider again and runs the module method
 * again, because nothing is cached.
 */
package app.di7;

import androidx.lifecycle.ViewModel;

import app.common.InitialsMapper;
import app.invite.analytics2.GroupInviteAnalytics;
import app.groups.CbDispatcher;
import app.groups.GetActiveGroupNameOrDefault;
import app.flow.ScreenRouting;
import app.di9.ProfileProgressSubscribeAction;
import app.di9.ProfileWithCacheFallbackAlt;

/**
 * Builds the group-invite ViewModel from seven dependencies via
 * InviteFlowModule.provideGroupInviteViewModelFactory.
 */
public final class SettingsViewModelFactory implements dagger.internal.Factory<ViewModel> {
  /**
   * Carries the ProfileProgressSubscribeAction, which is passed first as subscribeAction.
   */
  private final javax.inject.Provider<ProfileProgressSubscribeAction> dataSourceProvider;

  /**
   * Carries the ProfileWithCacheFallbackAlt, which is passed second as profile.
   */
  private final javax.inject.Provider<ProfileWithCacheFallbackAlt> settingsProvider;

  /**
   * Carries the ScreenRouting, which is passed third as routing.
   */
  private final javax.inject.Provider<ScreenRouting> contextProvider;

  /**
   * Carries the CbDispatcher, which is passed fourth as dispatcher.
   */
  private final javax.inject.Provider<CbDispatcher> profileProvider;

  /**
   * Carries the GetActiveGroupNameOrDefault, which is passed fifth as groupName.
   */
  private final javax.inject.Provider<GetActiveGroupNameOrDefault> preferencesProvider;

  /**
   * Carries the InitialsMapper, which is passed sixth as initialsMapper.
   */
  private final javax.inject.Provider<InitialsMapper> serviceProvider;

  /**
   * Carries the GroupInviteAnalytics, which is passed last as analytics.
   */
  private final javax.inject.Provider<GroupInviteAnalytics> sessionProvider;

  public SettingsViewModelFactory(javax.inject.Provider<ProfileProgressSubscribeAction> dataSourceProvider,
      javax.inject.Provider<ProfileWithCacheFallbackAlt> settingsProvider,
      javax.inject.Provider<ScreenRouting> contextProvider, javax.inject.Provider<CbDispatcher> profileProvider,
      javax.inject.Provider<GetActiveGroupNameOrDefault> preferencesProvider,
      javax.inject.Provider<InitialsMapper> serviceProvider, javax.inject.Provider<GroupInviteAnalytics> sessionProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.profileProvider = profileProvider;
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static SettingsViewModelFactory create(
      javax.inject.Provider<ProfileProgressSubscribeAction> dataSourceProvider,
      javax.inject.Provider<ProfileWithCacheFallbackAlt> settingsProvider,
      javax.inject.Provider<ScreenRouting> contextProvider, javax.inject.Provider<CbDispatcher> profileProvider,
      javax.inject.Provider<GetActiveGroupNameOrDefault> preferencesProvider,
      javax.inject.Provider<InitialsMapper> serviceProvider, javax.inject.Provider<GroupInviteAnalytics> sessionProvider) {
    return new SettingsViewModelFactory(dataSourceProvider, settingsProvider, contextProvider, profileProvider, preferencesProvider, serviceProvider, sessionProvider);
  }

  /**
   * Serves callers that hold all seven values. The parameter order matches the module method, and
   * a null module result becomes a NullPointerException.
   */
  public static ViewModel provideInstance(
      ProfileProgressSubscribeAction subscribeAction, ProfileWithCacheFallbackAlt profile, ScreenRouting routing, CbDispatcher dispatcher, GetActiveGroupNameOrDefault groupName, InitialsMapper initialsMapper, GroupInviteAnalytics analytics) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteFlowModule.INSTANCE.provideGroupInviteViewModelFactory(subscribeAction, profile, routing, dispatcher, groupName, initialsMapper, analytics));
  }

  @Override
  public ViewModel get() {
    // The providers are read in declaration order, with one call each.
    return provideInstance(dataSourceProvider.get(), settingsProvider.get(), contextProvider.get(), profileProvider.get(), preferencesProvider.get(), serviceProvider.get(), sessionProvider.get());
  }
}
