package app.invite6;

import app.groups.GetActiveGroupId;
import invites.InviteLookup;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ActiveGroupNameProvider from its providers.
 */
public final class ActiveGroupNameProviderFactory implements Factory<ActiveGroupNameProvider> {
  private final Provider<GetActiveGroupId> getActiveGroupIdProvider;

  private final Provider<InviteLookup> inviteLookupProvider;

  public ActiveGroupNameProviderFactory(Provider<GetActiveGroupId> getActiveGroupIdProvider, Provider<InviteLookup> inviteLookupProvider) {
    this.getActiveGroupIdProvider = getActiveGroupIdProvider;
    this.inviteLookupProvider = inviteLookupProvider;
  }

  public static ActiveGroupNameProviderFactory create(Provider<GetActiveGroupId> getActiveGroupIdProvider, Provider<InviteLookup> inviteLookupProvider) {
    return new ActiveGroupNameProviderFactory(getActiveGroupIdProvider, inviteLookupProvider);
  }

  public static ActiveGroupNameProvider newInstance(GetActiveGroupId getActiveGroupId, InviteLookup inviteLookup) {
    return new ActiveGroupNameProvider(getActiveGroupId, inviteLookup);
  }

  @Override
  public ActiveGroupNameProvider get() {
    return newInstance(getActiveGroupIdProvider.get(), inviteLookupProvider.get());
  }
}
