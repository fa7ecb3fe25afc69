package app.invite6;

import app.groups.SelectGroupById;
import invites.InviteLookup;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new JoinGroupByInviteCode from its providers.
 */
public final class JoinGroupByInviteCodeFactory implements Factory<JoinGroupByInviteCode> {
  private final Provider<InviteLookup> inviteLookupProvider;

  private final Provider<SelectGroupById> selectGroupByIdProvider;

  public JoinGroupByInviteCodeFactory(Provider<InviteLookup> inviteLookupProvider, Provider<SelectGroupById> selectGroupByIdProvider) {
    this.inviteLookupProvider = inviteLookupProvider;
    this.selectGroupByIdProvider = selectGroupByIdProvider;
  }

  public static JoinGroupByInviteCodeFactory create(Provider<InviteLookup> inviteLookupProvider, Provider<SelectGroupById> selectGroupByIdProvider) {
    return new JoinGroupByInviteCodeFactory(inviteLookupProvider, selectGroupByIdProvider);
  }

  public static JoinGroupByInviteCode newInstance(InviteLookup inviteLookup, SelectGroupById selectGroupById) {
    return new JoinGroupByInviteCode(inviteLookup, selectGroupById);
  }

  @Override
  public JoinGroupByInviteCode get() {
    return newInstance(inviteLookupProvider.get(), selectGroupByIdProvider.get());
  }
}
