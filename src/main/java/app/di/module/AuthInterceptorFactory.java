/*
 * Turns an ActivityHost into a ContactProvider through InviteModule.provideInviteNavigator. get()
 * fetches the ActivityHost from its provider on every call, so each ContactProvider is built from
 * whatever host that provider returns at that moment.
 */
package app.di.module;

import app.activity.ActivityHost;
import app.contacts2.ContactProvider;

public final class AuthInterceptorFactory implements dagger.internal.Factory<ContactProvider> {
  private final javax.inject.Provider<ActivityHost> tokenProvider;

  public AuthInterceptorFactory(javax.inject.Provider<ActivityHost> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  public static AuthInterceptorFactory create(javax.inject.Provider<ActivityHost> tokenProvider) {
    return new AuthInterceptorFactory(tokenProvider);
  }

  public static ContactProvider provideAuthInterceptor(ActivityHost token) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        InviteModule.INSTANCE.provideInviteNavigator(token));
  }

  @Override
  public ContactProvider get() {
    return provideAuthInterceptor(tokenProvider.get());
  }
}
