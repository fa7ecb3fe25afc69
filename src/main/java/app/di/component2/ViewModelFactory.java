package app.di.component2;

import androidx.lifecycle.ViewModel;

import app.analytics.profile.ProfileAnalytics;
import app.auth4.AuthCompletableProvider;
import app.common.InitialsMapper;
import app.common.NetworkSyncAction;
import app.flow.ScreenRouting;
import app.groups.RefreshGroupsCompletable;
import app.groups.RenameDefaultGroupUseCase;
import app.invite.navigation.InviteNavigator;
import app.limits.RefreshTimeoutCompletable;
import app.mvi.LoadingListener;
import app.di9.AddFirstConnectionTypeSupplier;
import app.di9.AvatarFileProvider;
import app.di9.AvatarUpdateProvider;
import app.di9.CachedProfileProvider;
import app.di9.HasAvatarSupplier;
import app.di9.NewIntroFlowEnabledSupplier;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileUpdateAction;
import app.di9.ProfileUpdateWithToken;
import app.di9.SyncProfileAnalytics;

/**
 * Builds the profile setup view model from twenty providers. Field and parameter names do not
 * describe the types they hold, so match them by type and position.
 */
public final class ViewModelFactory implements k70.c_2<ViewModel> {
  private final l70.a_2<ProfileUpdateWithToken> configProvider;

  private final l70.a_2<AvatarFileProvider> prefsProvider;

  private final l70.a_2<ProfileUpdateAction> dbProvider;

  private final l70.a_2<InitialsMapper> clientProvider;

  private final l70.a_2<AuthCompletableProvider> authProvider;

  private final l70.a_2<CachedProfileProvider> sessionProvider;

  private final l70.a_2<RefreshGroupsCompletable> storeProvider;

  private final l70.a_2<ProfileProgressStateProvider> routerProvider;

  private final l70.a_2<ScreenRouting> repoProvider;

  private final l70.a_2<InviteNavigator> cacheProvider;

  private final l70.a_2<NetworkSyncAction> apiProvider;

  private final l70.a_2<SyncProfileAnalytics> syncProvider;

  private final l70.a_2<ProfileAnalytics> tokenProvider;

  private final l70.a_2<LoadingListener> mediaProvider;

  private final l70.a_2<RefreshTimeoutCompletable> timerProvider;

  private final l70.a_2<AvatarUpdateProvider> logProvider;

  private final l70.a_2<HasAvatarSupplier> loaderProvider;

  private final l70.a_2<NewIntroFlowEnabledSupplier> mapperProvider;

  private final l70.a_2<RenameDefaultGroupUseCase> scopeProvider;

  private final l70.a_2<AddFirstConnectionTypeSupplier> taskProvider;

  /**
   * The constructor, create, provideViewModel and get() all handle the same twenty dependencies in
   * the same order. Adding or removing one means changing all four together.
   */
  public ViewModelFactory(l70.a_2<ProfileUpdateWithToken> configProvider,
      l70.a_2<AvatarFileProvider> prefsProvider,
      l70.a_2<ProfileUpdateAction> dbProvider,
      l70.a_2<InitialsMapper> clientProvider,
      l70.a_2<AuthCompletableProvider> authProvider,
      l70.a_2<CachedProfileProvider> sessionProvider,
      l70.a_2<RefreshGroupsCompletable> storeProvider,
      l70.a_2<ProfileProgressStateProvider> routerProvider,
      l70.a_2<ScreenRouting> repoProvider, l70.a_2<InviteNavigator> cacheProvider,
      l70.a_2<NetworkSyncAction> apiProvider, l70.a_2<SyncProfileAnalytics> syncProvider,
      l70.a_2<ProfileAnalytics> tokenProvider, l70.a_2<LoadingListener> mediaProvider,
      l70.a_2<RefreshTimeoutCompletable> timerProvider,
      l70.a_2<AvatarUpdateProvider> logProvider,
      l70.a_2<HasAvatarSupplier> loaderProvider,
      l70.a_2<NewIntroFlowEnabledSupplier> mapperProvider,
      l70.a_2<RenameDefaultGroupUseCase> scopeProvider,
      l70.a_2<AddFirstConnectionTypeSupplier> taskProvider) {
    this.configProvider = configProvider;
    this.prefsProvider = prefsProvider;
    this.dbProvider = dbProvider;
    this.clientProvider = clientProvider;
    this.authProvider = authProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.routerProvider = routerProvider;
    this.repoProvider = repoProvider;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.syncProvider = syncProvider;
    this.tokenProvider = tokenProvider;
    this.mediaProvider = mediaProvider;
    this.timerProvider = timerProvider;
    this.logProvider = logProvider;
    this.loaderProvider = loaderProvider;
    this.mapperProvider = mapperProvider;
    this.scopeProvider = scopeProvider;
    this.taskProvider = taskProvider;
  }

  public static ViewModelFactory create(l70.a_2<ProfileUpdateWithToken> configProvider,
      l70.a_2<AvatarFileProvider> prefsProvider,
      l70.a_2<ProfileUpdateAction> dbProvider,
      l70.a_2<InitialsMapper> clientProvider,
      l70.a_2<AuthCompletableProvider> authProvider,
      l70.a_2<CachedProfileProvider> sessionProvider,
      l70.a_2<RefreshGroupsCompletable> storeProvider,
      l70.a_2<ProfileProgressStateProvider> routerProvider,
      l70.a_2<ScreenRouting> repoProvider, l70.a_2<InviteNavigator> cacheProvider,
      l70.a_2<NetworkSyncAction> apiProvider, l70.a_2<SyncProfileAnalytics> syncProvider,
      l70.a_2<ProfileAnalytics> tokenProvider, l70.a_2<LoadingListener> mediaProvider,
      l70.a_2<RefreshTimeoutCompletable> timerProvider,
      l70.a_2<AvatarUpdateProvider> logProvider,
      l70.a_2<HasAvatarSupplier> loaderProvider,
      l70.a_2<NewIntroFlowEnabledSupplier> mapperProvider,
      l70.a_2<RenameDefaultGroupUseCase> scopeProvider,
      l70.a_2<AddFirstConnectionTypeSupplier> taskProvider) {
    // Arguments follow the constructor's parameter order. Every parameter type is distinct, so a
    // swap fails to compile as long as none of these types extends another.
    return new ViewModelFactory(configProvider, prefsProvider, dbProvider, clientProvider, authProvider, sessionProvider, storeProvider, routerProvider, repoProvider, cacheProvider, apiProvider, syncProvider, tokenProvider, mediaProvider, timerProvider, logProvider, loaderProvider, mapperProvider, scopeProvider, taskProvider);
  }

  /**
   * Static entry point that takes already resolved instances, so the view model can be assembled
   * without any providers.
   */
  public static ViewModel provideViewModel(ProfileUpdateWithToken config,
      AvatarFileProvider prefs, ProfileUpdateAction db,
      InitialsMapper client, AuthCompletableProvider auth,
      CachedProfileProvider session, RefreshGroupsCompletable store,
      ProfileProgressStateProvider router, ScreenRouting repo, InviteNavigator cache,
      NetworkSyncAction api, SyncProfileAnalytics sync, ProfileAnalytics token,
      LoadingListener media, RefreshTimeoutCompletable timer,
      AvatarUpdateProvider log, HasAvatarSupplier loader,
      NewIntroFlowEnabledSupplier mapper, RenameDefaultGroupUseCase scope,
      AddFirstConnectionTypeSupplier task) {
    return k70.f_2.e(ProfileViewModelModule.INSTANCE.provideProfileViewModelFactory(config, prefs, db, client, auth, session, store, router, repo, cache, api, sync, token, media, timer, log, loader, mapper, scope, task));
  }

  @Override
  public ViewModel get() {
    // Every call resolves all twenty providers again, left to right, before the module method
    // runs. Whether instances are reused depends entirely on the providers passed in.
    return provideViewModel(configProvider.get(), prefsProvider.get(), dbProvider.get(), clientProvider.get(), authProvider.get(), sessionProvider.get(), storeProvider.get(), routerProvider.get(), repoProvider.get(), cacheProvider.get(), apiProvider.get(), syncProvider.get(), tokenProvider.get(), mediaProvider.get(), timerProvider.get(), logProvider.get(), loaderProvider.get(), mapperProvider.get(), scopeProvider.get(), taskProvider.get());
  }
}
