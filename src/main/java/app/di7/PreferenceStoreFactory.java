/*
 * Reads four values from its providers and passes them to
 * InviteFlowModule.provideAcceptInviteCodeUseCase, returning the InviteCodePresenter that method
 * builds. The provider field names differ from their types, so the constructor order and the call
 * order define which value reaches which parameter. Nothing is cached, so each get() calls every
 * provider again.
 */
package app.di7;

import app.common.NetworkSyncAction;
import app.invite6.JoinGroupByInviteCode;
import app.invite4.InviteCodePresenter;
import app.di9.CachedProfileProvider;

/**
 * Supplies InviteCodePresenter from InviteFlowModule.provideAcceptInviteCodeUseCase, which takes a
 * gson Gson instance alongside the join and sync actions.
 */
public final class PreferenceStoreFactory implements dagger.internal.Factory<InviteCodePresenter> {
  /**
   * Carries the JoinGroupByInviteCode, which is passed first as joinGroup.
   */
  private final javax.inject.Provider<JoinGroupByInviteCode> storeProvider;

  /**
   * Carries the NetworkSyncAction, which is passed second as networkSync.
   */
  private final javax.inject.Provider<NetworkSyncAction> clientProvider;

  /**
   * Carries the Gson instance, which is the third argument.
   */
  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Carries the CachedProfileProvider, which is passed last as cachedProfile.
   */
  private final javax.inject.Provider<CachedProfileProvider> configProvider;

  public PreferenceStoreFactory(javax.inject.Provider<JoinGroupByInviteCode> storeProvider,
      javax.inject.Provider<NetworkSyncAction> clientProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<CachedProfileProvider> configProvider) {
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.configProvider = configProvider;
  }

  public static PreferenceStoreFactory create(
      javax.inject.Provider<JoinGroupByInviteCode> storeProvider, javax.inject.Provider<NetworkSyncAction> clientProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<CachedProfileProvider> configProvider) {
    return new PreferenceStoreFactory(storeProvider, clientProvider, gsonProvider, configProvider);
  }

  public static InviteCodePresenter provideInstance(JoinGroupByInviteCode joinGroup,
      NetworkSyncAction networkSync, com.google.gson.Gson gson, CachedProfileProvider cachedProfile) {
    // If the module returns null, checkNotNullFromProvides rejects it with NullPointerException
    // rather than returning it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteFlowModule.INSTANCE.provideAcceptInviteCodeUseCase(joinGroup, networkSync, gson, cachedProfile));
  }

  @Override
  public InviteCodePresenter get() {
    // The providers are read once each, in the same order as the parameters.
    return provideInstance(storeProvider.get(), clientProvider.get(), gsonProvider.get(), configProvider.get());
  }
}
