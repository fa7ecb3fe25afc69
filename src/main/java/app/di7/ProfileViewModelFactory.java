package app.di7;

import androidx.lifecycle.h0_2;

import app.common.NetworkSyncAction;
import app.invite.analytics2.GroupInviteAnalytics;
import app.invite6.InviteCodeResolver;
import app.invite6.JoinGroupByInviteCode;
import app.di9.ProfileWithCacheFallbackAlt;

/**
 * Builds the accept-invite h0_2 through InviteFlowModule.provideAcceptInviteViewModelFactory from
 * five dependencies.
 */
public final class ProfileViewModelFactory implements injection.ProvisionFactory<h0_2> {
  private final providers.ValueProvider<NetworkSyncAction> clientProvider;

  private final providers.ValueProvider<JoinGroupByInviteCode> storeProvider;

  private final providers.ValueProvider<ProfileWithCacheFallbackAlt> settingsProvider;

  private final providers.ValueProvider<GroupInviteAnalytics> sessionProvider;

  private final providers.ValueProvider<InviteCodeResolver> accountProvider;

  /**
   * The constructor order differs from PreferenceStoreFactory: here the network sync comes first
   * and the join action second.
   */
  public ProfileViewModelFactory(providers.ValueProvider<NetworkSyncAction> clientProvider,
      providers.ValueProvider<JoinGroupByInviteCode> storeProvider,
      providers.ValueProvider<ProfileWithCacheFallbackAlt> settingsProvider,
      providers.ValueProvider<GroupInviteAnalytics> sessionProvider,
      providers.ValueProvider<InviteCodeResolver> accountProvider) {
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
  }

  public static ProfileViewModelFactory create(providers.ValueProvider<NetworkSyncAction> clientProvider,
      providers.ValueProvider<JoinGroupByInviteCode> storeProvider,
      providers.ValueProvider<ProfileWithCacheFallbackAlt> settingsProvider,
      providers.ValueProvider<GroupInviteAnalytics> sessionProvider,
      providers.ValueProvider<InviteCodeResolver> accountProvider) {
    return new ProfileViewModelFactory(clientProvider, storeProvider, settingsProvider, sessionProvider, accountProvider);
  }

  /**
   * Static entry point for callers that already hold the five values, so no provider is touched.
   */
  public static h0_2 provideInstance(NetworkSyncAction networkSync,
      JoinGroupByInviteCode joinGroup, ProfileWithCacheFallbackAlt profile, GroupInviteAnalytics analytics,
      InviteCodeResolver codeResolver) {
    return injection.ProvisionChecks.checkProvided(InviteFlowModule.INSTANCE.provideAcceptInviteViewModelFactory(networkSync, joinGroup, profile, analytics, codeResolver));
  }

  @Override
  public h0_2 get() {
    // Each get() resolves all five providers anew, left to right. sessionProvider supplies
    // GroupInviteAnalytics and accountProvider the InviteCodeResolver, whatever the names suggest.
    return provideInstance(clientProvider.get(), storeProvider.get(), settingsProvider.get(), sessionProvider.get(), accountProvider.get());
  }
}
