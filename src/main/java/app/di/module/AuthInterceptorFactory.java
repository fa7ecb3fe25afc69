package app.di.module;

import app.activity.ActivityHost;
import app.contacts2.ContactProvider;

public final class AuthInterceptorFactory implements k70.c_2<ContactProvider> {
  private final l70.a_2<ActivityHost> tokenProvider;

  public AuthInterceptorFactory(l70.a_2<ActivityHost> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  public static AuthInterceptorFactory create(l70.a_2<ActivityHost> tokenProvider) {
    return new AuthInterceptorFactory(tokenProvider);
  }

  /**
   * Builds the ContactProvider through InviteModule.provideInviteNavigator. The activity host is
   * its only input.
   */
  public static ContactProvider provideAuthInterceptor(ActivityHost token) {
    return k70.f_2.e(
        InviteModule.INSTANCE.provideInviteNavigator(token));
  }

  @Override
  public ContactProvider get() {
    return provideAuthInterceptor(tokenProvider.get());
  }
}
