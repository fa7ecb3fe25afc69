/*
 * Builds invite.api.InviteApi from a retrofit2.Retrofit via InviteModule.provideGroupApiService.
 * This is a different InviteApi type from the app.invite7 one that AccountApiFactory makes, and it
 * is the type UserProfileRepositoryFactory takes. get() fetches the Retrofit on each call.
 */
package app.di.module;

import invite.api.InviteApi;

public final class SessionApiFactory implements dagger.internal.Factory<InviteApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public SessionApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static SessionApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new SessionApiFactory(retrofitProvider);
  }

  public static InviteApi provideSessionApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        InviteModule.INSTANCE.provideGroupApiService(retrofit));
  }

  @Override
  public InviteApi get() {
    return provideSessionApi(retrofitProvider.get());
  }
}
