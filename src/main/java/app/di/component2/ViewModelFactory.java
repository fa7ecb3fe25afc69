/*
 * Turns twenty providers into a Dagger Factory<ViewModel> for the profile setup screen. On each
 * get() it resolves every provider and passes the results to
 * ProfileViewModelModule.INSTANCE.provideProfileViewModelFactory, which builds the view model. A
 * null from that module method throws a NullPointerException instead of being returned. The static
 * provideViewModel does the same work for callers that already hold the twenty instances, and
 * create() matches the constructor. Field and parameter names do not match their types, for
 * example configProvider carries ProfileUpdateWithToken, so the types are the reliable guide when
 * rewiring.
 */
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

public final class ViewModelFactory implements dagger.internal.Factory<ViewModel> {
  /**
   * All twenty fields are set once in the constructor and only read in get(), in the same order as
   * the constructor's parameters.
   */
  private final javax.inject.Provider<ProfileUpdateWithToken> configProvider;

  private final javax.inject.Provider<AvatarFileProvider> prefsProvider;

  private final javax.inject.Provider<ProfileUpdateAction> dbProvider;

  /**
   * Wired by ProfileSetupComponent to InitialsMapperFactory.create(), the only input that takes
   * nothing from the parent component.
   */
  private final javax.inject.Provider<InitialsMapper> clientProvider;

  private final javax.inject.Provider<AuthCompletableProvider> authProvider;

  private final javax.inject.Provider<CachedProfileProvider> sessionProvider;

  private final javax.inject.Provider<RefreshGroupsCompletable> storeProvider;

  private final javax.inject.Provider<ProfileProgressStateProvider> routerProvider;

  private final javax.inject.Provider<ScreenRouting> repoProvider;

  private final javax.inject.Provider<InviteNavigator> cacheProvider;

  private final javax.inject.Provider<NetworkSyncAction> apiProvider;

  private final javax.inject.Provider<SyncProfileAnalytics> syncProvider;

  /**
   * Receives the ServiceFactory, so each resolution here also resolves an Analyst.
   */
  private final javax.inject.Provider<ProfileAnalytics> tokenProvider;

  private final javax.inject.Provider<LoadingListener> mediaProvider;

  private final javax.inject.Provider<RefreshTimeoutCompletable> timerProvider;

  private final javax.inject.Provider<AvatarUpdateProvider> logProvider;

  private final javax.inject.Provider<HasAvatarSupplier> loaderProvider;

  private final javax.inject.Provider<NewIntroFlowEnabledSupplier> mapperProvider;

  private final javax.inject.Provider<RenameDefaultGroupUseCase> scopeProvider;

  private final javax.inject.Provider<AddFirstConnectionTypeSupplier> taskProvider;

  /**
   * Stores the providers without calling them, so no dependency is fetched until get(). Each
   * parameter is a Provider of a different type, and generics are invariant, so swapping two
   * arguments fails to compile.
   */
  public ViewModelFactory(javax.inject.Provider<ProfileUpdateWithToken> configProvider,
      javax.inject.Provider<AvatarFileProvider> prefsProvider,
      javax.inject.Provider<ProfileUpdateAction> dbProvider,
      javax.inject.Provider<InitialsMapper> clientProvider,
      javax.inject.Provider<AuthCompletableProvider> authProvider,
      javax.inject.Provider<CachedProfileProvider> sessionProvider,
      javax.inject.Provider<RefreshGroupsCompletable> storeProvider,
      javax.inject.Provider<ProfileProgressStateProvider> routerProvider,
      javax.inject.Provider<ScreenRouting> repoProvider, javax.inject.Provider<InviteNavigator> cacheProvider,
      javax.inject.Provider<NetworkSyncAction> apiProvider, javax.inject.Provider<SyncProfileAnalytics> syncProvider,
      javax.inject.Provider<ProfileAnalytics> tokenProvider, javax.inject.Provider<LoadingListener> mediaProvider,
      javax.inject.Provider<RefreshTimeoutCompletable> timerProvider,
      javax.inject.Provider<AvatarUpdateProvider> logProvider,
      javax.inject.Provider<HasAvatarSupplier> loaderProvider,
      javax.inject.Provider<NewIntroFlowEnabledSupplier> mapperProvider,
      javax.inject.Provider<RenameDefaultGroupUseCase> scopeProvider,
      javax.inject.Provider<AddFirstConnectionTypeSupplier> taskProvider) {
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

  /**
   * Same argument order as the constructor; ProfileSetupComponent calls this rather than the
   * constructor.
   */
  public static ViewModelFactory create(javax.inject.Provider<ProfileUpdateWithToken> configProvider,
      javax.inject.Provider<AvatarFileProvider> prefsProvider,
      javax.inject.Provider<ProfileUpdateAction> dbProvider,
      javax.inject.Provider<InitialsMapper> clientProvider,
      javax.inject.Provider<AuthCompletableProvider> authProvider,
      javax.inject.Provider<CachedProfileProvider> sessionProvider,
      javax.inject.Provider<RefreshGroupsCompletable> storeProvider,
      javax.inject.Provider<ProfileProgressStateProvider> routerProvider,
      javax.inject.Provider<ScreenRouting> repoProvider, javax.inject.Provider<InviteNavigator> cacheProvider,
      javax.inject.Provider<NetworkSyncAction> apiProvider, javax.inject.Provider<SyncProfileAnalytics> syncProvider,
      javax.inject.Provider<ProfileAnalytics> tokenProvider, javax.inject.Provider<LoadingListener> mediaProvider,
      javax.inject.Provider<RefreshTimeoutCompletable> timerProvider,
      javax.inject.Provider<AvatarUpdateProvider> logProvider,
      javax.inject.Provider<HasAvatarSupplier> loaderProvider,
      javax.inject.Provider<NewIntroFlowEnabledSupplier> mapperProvider,
      javax.inject.Provider<RenameDefaultGroupUseCase> scopeProvider,
      javax.inject.Provider<AddFirstConnectionTypeSupplier> taskProvider) {
    return new ViewModelFactory(configProvider, prefsProvider, dbProvider, clientProvider, authProvider, sessionProvider, storeProvider, routerProvider, repoProvider, cacheProvider, apiProvider, syncProvider, tokenProvider, mediaProvider, timerProvider, logProvider, loaderProvider, mapperProvider, scopeProvider, taskProvider);
  }

  /**
   * Takes already resolved instances in the same order as the providers, so a caller that holds
   * them can skip the providers entirely.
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
    // Throws a NullPointerException if the module method returns null, so get() never hands back a
    // null ViewModel.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProfileViewModelModule.INSTANCE.provideProfileViewModelFactory(config, prefs, db, client, auth, session, store, router, repo, cache, api, sync, token, media, timer, log, loader, mapper, scope, task));
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in declared order and
    // all of them before the module method. If any one throws, no view model is built. Nothing is
    // reused between calls: with ProfileSetupComponent's wiring, each get() calls the parent's
    // getFlowRouter() again through repoProvider.
    return provideViewModel(configProvider.get(), prefsProvider.get(), dbProvider.get(), clientProvider.get(), authProvider.get(), sessionProvider.get(), storeProvider.get(), routerProvider.get(), repoProvider.get(), cacheProvider.get(), apiProvider.get(), syncProvider.get(), tokenProvider.get(), mediaProvider.get(), timerProvider.get(), logProvider.get(), loaderProvider.get(), mapperProvider.get(), scopeProvider.get(), taskProvider.get());
  }
}
