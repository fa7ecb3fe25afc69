package app.di.module;

import invite.api.InviteApi;
import invites.InviteLookup;

/**
 * Turns invite.api.InviteApi, not the app.invite7 one, into an InviteLookup through
 * InviteModule.provideGroupRemoteDataSource.
 */
public final class UserProfileRepositoryFactory implements k70.c_2<InviteLookup> {
  private final l70.a_2<InviteApi> sessionProvider;

  public UserProfileRepositoryFactory(l70.a_2<InviteApi> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static UserProfileRepositoryFactory create(l70.a_2<InviteApi> sessionProvider) {
    return new UserProfileRepositoryFactory(sessionProvider);
  }

  public static InviteLookup provideUserProfileRepository(InviteApi session) {
    return k70.f_2.e(
        InviteModule.INSTANCE.provideGroupRemoteDataSource(session));
  }

  @Override
  public InviteLookup get() {
    return provideUserProfileRepository(sessionProvider.get());
  }
}
