/*
 * Turns invite.api.InviteApi into an InviteLookup through
 * InviteModule.provideGroupRemoteDataSource. The input is the type that SessionApiFactory builds,
 * not the app.invite7 variant. get() fetches it on each call, and a null module result throws a
 * NullPointerException.
 */
package app.di.module;

import invite.api.InviteApi;
import invites.InviteLookup;

public final class UserProfileRepositoryFactory implements dagger.internal.Factory<InviteLookup> {
  private final javax.inject.Provider<InviteApi> sessionProvider;

  public UserProfileRepositoryFactory(javax.inject.Provider<InviteApi> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static UserProfileRepositoryFactory create(javax.inject.Provider<InviteApi> sessionProvider) {
    return new UserProfileRepositoryFactory(sessionProvider);
  }

  public static InviteLookup provideUserProfileRepository(InviteApi session) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        InviteModule.INSTANCE.provideGroupRemoteDataSource(session));
  }

  @Override
  public InviteLookup get() {
    return provideUserProfileRepository(sessionProvider.get());
  }
}
