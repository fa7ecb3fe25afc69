/*
 * Produces the AuthTokenInterceptor that NetworkModule.INSTANCE builds from an AuthManager
 * resolved at each get() call. No result is cached, and a null from the module raises a
 * NullPointerException.
 */
package app.di4;

import app.auth4.AuthManager;
import app.auth.AuthTokenInterceptor;

public final class AuthTokenInterceptorFactory implements dagger.internal.Factory<AuthTokenInterceptor> {
  private final javax.inject.Provider<AuthManager> provider;

  public AuthTokenInterceptorFactory(javax.inject.Provider<AuthManager> provider) {
    this.provider = provider;
  }

  public static AuthTokenInterceptorFactory create(javax.inject.Provider<AuthManager> provider) {
    return new AuthTokenInterceptorFactory(provider);
  }

  /**
   * Static entry point for callers that already hold an AuthManager and need no provider.
   */
  public static AuthTokenInterceptor provideAuthTokenInterceptor(AuthManager authManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthInterceptor(authManager));
  }

  @Override
  public AuthTokenInterceptor get() {
    return provideAuthTokenInterceptor(provider.get());
  }
}
