package app.di8;

import analytics.Analyst;
import app.invite.analytics.AddFirstMemberAnalytics;

/**
 * Provides AddFirstMemberAnalytics built from an Analyst.
 */
public final class AuthInterceptorFactory implements k70.c_2<AddFirstMemberAnalytics> {
  private final l70.a_2<Analyst> tokenProvider;

  public AuthInterceptorFactory(l70.a_2<Analyst> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  /**
   * Resolves the Analyst provider on every call, so each result reflects what that provider
   * returns at the time.
   */
  @Override
  public AddFirstMemberAnalytics get() {
    return provideAuthInterceptor(tokenProvider.get());
  }

  public static AuthInterceptorFactory create(l70.a_2<Analyst> tokenProvider) {
    return new AuthInterceptorFactory(tokenProvider);
  }

  /**
   * The result of provideInviteAnalytics is passed through k70.f_2.e before it is returned.
   */
  public static AddFirstMemberAnalytics provideAuthInterceptor(Analyst token) {
    return k70.f_2.e(InviteModule.INSTANCE.provideInviteAnalytics(token));
  }
}
