/*
 * Produces a NetworkStateInterceptor by passing a NetworkConnectivityChecker to
 * NetworkModule.INSTANCE.provideNoNetworkConnectionInterceptor. The checker is resolved on every
 * get(), and the interceptor is not cached.
 */
package app.di4;

public final class ProvideMessageFactory implements dagger.internal.Factory<app.network3.NetworkStateInterceptor> {
  /**
   * Supplies the checker, the same type ProvideConnectivityFactory builds, each time get() runs.
   */
  private final javax.inject.Provider<app.network4.NetworkConnectivityChecker> networkConnectivityCheckerProvider;

  public ProvideMessageFactory(
      javax.inject.Provider<app.network4.NetworkConnectivityChecker> networkConnectivityCheckerProvider) {
    this.networkConnectivityCheckerProvider = networkConnectivityCheckerProvider;
  }

  public static ProvideMessageFactory create(
      javax.inject.Provider<app.network4.NetworkConnectivityChecker> networkConnectivityCheckerProvider) {
    return new ProvideMessageFactory(networkConnectivityCheckerProvider);
  }

  public static app.network3.NetworkStateInterceptor provideNetworkStateInterceptor(
      app.network4.NetworkConnectivityChecker networkConnectivityChecker) {
    // A null from the module becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNoNetworkConnectionInterceptor(networkConnectivityChecker));
  }

  @Override
  public app.network3.NetworkStateInterceptor get() {
    return provideNetworkStateInterceptor(networkConnectivityCheckerProvider.get());
  }
}
