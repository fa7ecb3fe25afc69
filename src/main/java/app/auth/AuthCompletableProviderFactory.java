package app.auth;

import app.auth4.AuthCompletableProvider;
import app.auth4.AuthManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new AuthCompletableProvider from its providers.
 */
public final class AuthCompletableProviderFactory implements Factory<AuthCompletableProvider> {
  private final Provider<AuthManager> authManagerProvider;

  public AuthCompletableProviderFactory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static AuthCompletableProviderFactory create(Provider<AuthManager> authManagerProvider) {
    return new AuthCompletableProviderFactory(authManagerProvider);
  }

  public static AuthCompletableProvider newInstance(AuthManager authManager) {
    return new AuthCompletableProvider(authManager);
  }

  @Override
  public AuthCompletableProvider get() {
    return newInstance(authManagerProvider.get());
  }
}
