package app.di4;

import app.auth4.AuthManager;
import app.auth.AuthTokenInterceptor;

/**
 * Builds the auth token interceptor through NetworkModule from an auth manager.
 */
public final class AuthTokenInterceptorFactory implements k70.c_2<AuthTokenInterceptor> {
  private final l70.a_2<AuthManager> provider;

  public AuthTokenInterceptorFactory(l70.a_2<AuthManager> provider) {
    this.provider = provider;
  }

  public static AuthTokenInterceptorFactory create(l70.a_2<AuthManager> provider) {
    return new AuthTokenInterceptorFactory(provider);
  }

  public static AuthTokenInterceptor provideAuthTokenInterceptor(AuthManager authManager) {
    return k70.f_2.e(NetworkModule.INSTANCE.provideAuthInterceptor(authManager));
  }

  /**
   * The auth manager is resolved again on every call.
   */
  @Override
  public AuthTokenInterceptor get() {
    return provideAuthTokenInterceptor(provider.get());
  }
}
