/*
 * Supplies AddFirstMemberAnalytics to the dependency graph: get() takes an Analyst from the held
 * provider and hands it to InviteModule.INSTANCE.provideInviteAnalytics. Nothing is cached here,
 * so every get() calls the module again.
 */
package app.di8;

import analytics.Analyst;
import app.invite.analytics.AddFirstMemberAnalytics;

public final class AuthInterceptorFactory implements dagger.internal.Factory<AddFirstMemberAnalytics> {
  private final javax.inject.Provider<Analyst> tokenProvider;

  public AuthInterceptorFactory(javax.inject.Provider<Analyst> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public AddFirstMemberAnalytics get() {
    return provideAuthInterceptor(tokenProvider.get());
  }

  public static AuthInterceptorFactory create(javax.inject.Provider<Analyst> tokenProvider) {
    return new AuthInterceptorFactory(tokenProvider);
  }

  /**
   * The result of provideInviteAnalytics is passed through dagger.internal.Preconditions.e before it is returned.
   */
  public static AddFirstMemberAnalytics provideAuthInterceptor(Analyst token) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteModule.INSTANCE.provideInviteAnalytics(token));
  }
}
