package app.di.module;

import app.invite7.InviteApi;

/**
 * Yields app.invite7.InviteApi. SessionApiFactory builds a different type, invite.api.InviteApi,
 * from the same kind of input.
 */
public final class AccountApiFactory implements k70.c_2<InviteApi> {
  private final l70.a_2<b90.u_2> retrofitProvider;

  public AccountApiFactory(l70.a_2<b90.u_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static AccountApiFactory create(l70.a_2<b90.u_2> retrofitProvider) {
    return new AccountApiFactory(retrofitProvider);
  }

  public static InviteApi provideAccountApi(b90.u_2 retrofit) {
    return k70.f_2.e(
        InviteModule.INSTANCE.provideInviteApiService(retrofit));
  }

  @Override
  public InviteApi get() {
    return provideAccountApi(retrofitProvider.get());
  }
}
