/*
 * Supplies an app.invite7.InviteApi by passing a retrofit2.Retrofit to
 * InviteModule.provideInviteApiService. get() pulls the Retrofit from its provider on every call
 * and routes it through the static provideAccountApi. That static method also works without a
 * factory instance, and it throws a NullPointerException if the module returns null.
 */
package app.di.module;

import app.invite7.InviteApi;

public final class AccountApiFactory implements dagger.internal.Factory<InviteApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public AccountApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static AccountApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new AccountApiFactory(retrofitProvider);
  }

  public static InviteApi provideAccountApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        InviteModule.INSTANCE.provideInviteApiService(retrofit));
  }

  @Override
  public InviteApi get() {
    return provideAccountApi(retrofitProvider.get());
  }
}
