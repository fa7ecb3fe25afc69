package app.di7;

import app.common.NetworkSyncAction;
import app.invite6.JoinGroupByInviteCode;
import app.invite4.InviteCodePresenter;
import app.di9.CachedProfileProvider;

/**
 * Supplies InviteCodePresenter from InviteFlowModule.provideAcceptInviteCodeUseCase, which takes a
 * gson e_2 instance alongside the join and sync actions.
 */
public final class PreferenceStoreFactory implements injection.ProvisionFactory<InviteCodePresenter> {
  private final providers.ValueProvider<JoinGroupByInviteCode> storeProvider;

  private final providers.ValueProvider<NetworkSyncAction> clientProvider;

  private final providers.ValueProvider<com.google.gson.e_2> gsonProvider;

  private final providers.ValueProvider<CachedProfileProvider> configProvider;

  public PreferenceStoreFactory(providers.ValueProvider<JoinGroupByInviteCode> storeProvider,
      providers.ValueProvider<NetworkSyncAction> clientProvider,
      providers.ValueProvider<com.google.gson.e_2> gsonProvider, providers.ValueProvider<CachedProfileProvider> configProvider) {
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.configProvider = configProvider;
  }

  public static PreferenceStoreFactory create(
      providers.ValueProvider<JoinGroupByInviteCode> storeProvider, providers.ValueProvider<NetworkSyncAction> clientProvider,
      providers.ValueProvider<com.google.gson.e_2> gsonProvider,
      providers.ValueProvider<CachedProfileProvider> configProvider) {
    return new PreferenceStoreFactory(storeProvider, clientProvider, gsonProvider, configProvider);
  }

  /**
   * The parameter order is the module method's order, and the result passes through checkProvided.
   */
  public static InviteCodePresenter provideInstance(JoinGroupByInviteCode joinGroup,
      NetworkSyncAction networkSync, com.google.gson.e_2 gson, CachedProfileProvider cachedProfile) {
    return injection.ProvisionChecks.checkProvided(InviteFlowModule.INSTANCE.provideAcceptInviteCodeUseCase(joinGroup, networkSync, gson, cachedProfile));
  }

  @Override
  public InviteCodePresenter get() {
    // Resolves all four providers on each call, in the order join, sync, gson, cached profile.
    // storeProvider holds the join action and clientProvider the network sync.
    return provideInstance(storeProvider.get(), clientProvider.get(), gsonProvider.get(), configProvider.get());
  }
}
