/*
 * Builds a ViewModel by handing the values of five providers to
 * InviteFlowModule.provideAcceptInviteViewModelFactory. The provider fields are named apart from
 * the types they carry, so the argument order in get() is what binds each one to a parameter. Each
 * get() reads all five providers anew and keeps nothing between calls.
 */
package app.di7;

import androidx.lifecycle.ViewModel;

import app.common.NetworkSyncAction;
import app.invite.analytics2.GroupInviteAnalytics;
import app.invite6.InviteCodeResolver;
import app.invite6.JoinGroupByInviteCode;
import app.di9.ProfileWithCacheFallbackAlt;

/**
 * Builds the accept-invite ViewModel through InviteFlowModule.provideAcceptInviteViewModelFactory from
 * five dependencies.
 */
public final class ProfileViewModelFactory implements dagger.internal.Factory<ViewModel> {
  /**
   * Carries the NetworkSyncAction, which is passed first as networkSync.
   */
  private final javax.inject.Provider<NetworkSyncAction> clientProvider;

  /**
   * Carries the JoinGroupByInviteCode, which is passed second as joinGroup.
   */
  private final javax.inject.Provider<JoinGroupByInviteCode> storeProvider;

  /**
   * Carries the ProfileWithCacheFallbackAlt, which is passed third as profile.
   */
  private final javax.inject.Provider<ProfileWithCacheFallbackAlt> settingsProvider;

  /**
   * Carries the GroupInviteAnalytics, which is passed fourth as analytics.
   */
  private final javax.inject.Provider<GroupInviteAnalytics> sessionProvider;

  /**
   * Carries the InviteCodeResolver, which is passed last as codeResolver.
   */
  private final javax.inject.Provider<InviteCodeResolver> accountProvider;

  public ProfileViewModelFactory(javax.inject.Provider<NetworkSyncAction> clientProvider,
      javax.inject.Provider<JoinGroupByInviteCode> storeProvider,
      javax.inject.Provider<ProfileWithCacheFallbackAlt> settingsProvider,
      javax.inject.Provider<GroupInviteAnalytics> sessionProvider,
      javax.inject.Provider<InviteCodeResolver> accountProvider) {
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
  }

  public static ProfileViewModelFactory create(javax.inject.Provider<NetworkSyncAction> clientProvider,
      javax.inject.Provider<JoinGroupByInviteCode> storeProvider,
      javax.inject.Provider<ProfileWithCacheFallbackAlt> settingsProvider,
      javax.inject.Provider<GroupInviteAnalytics> sessionProvider,
      javax.inject.Provider<InviteCodeResolver> accountProvider) {
    return new ProfileViewModelFactory(clientProvider, storeProvider, settingsProvider, sessionProvider, accountProvider);
  }

  /**
   * Lets a caller that holds all five values skip the providers. A null module result becomes a
   * NullPointerException rather than a null ViewModel.
   */
  public static ViewModel provideInstance(NetworkSyncAction networkSync,
      JoinGroupByInviteCode joinGroup, ProfileWithCacheFallbackAlt profile, GroupInviteAnalytics analytics,
      InviteCodeResolver codeResolver) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteFlowModule.INSTANCE.provideAcceptInviteViewModelFactory(networkSync, joinGroup, profile, analytics, codeResolver));
  }

  @Override
  public ViewModel get() {
    return provideInstance(clientProvider.get(), storeProvider.get(), settingsProvider.get(), sessionProvider.get(), accountProvider.get());
  }
}
