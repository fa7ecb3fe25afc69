package app.di.module;

import invite.api.InviteApi;

/**
 * Yields invite.api.InviteApi through InviteModule.provideGroupApiService.
 * UserProfileRepositoryFactory consumes this type.
 */
public final class SessionApiFactory implements k70.c_2<InviteApi> {
  private final l70.a_2<b90.u_2> retrofitProvider;

  public SessionApiFactory(l70.a_2<b90.u_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static SessionApiFactory create(l70.a_2<b90.u_2> retrofitProvider) {
    return new SessionApiFactory(retrofitProvider);
  }

  public static InviteApi provideSessionApi(b90.u_2 retrofit) {
    return k70.f_2.e(
        InviteModule.INSTANCE.provideGroupApiService(retrofit));
  }

  @Override
  public InviteApi get() {
    return provideSessionApi(retrofitProvider.get());
  }
}
