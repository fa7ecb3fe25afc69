/*
 * Creates a NetworkConnectivityChecker from a Context by calling
 * NetworkModule.INSTANCE.provideNetworkStateChecker. The context provider is queried on every
 * get(), and no checker is kept here.
 */
package app.di4;

import android.content.Context;

public final class ProvideConnectivityFactory implements dagger.internal.Factory<app.network4.NetworkConnectivityChecker> {
  private final javax.inject.Provider<Context> contextProvider;

  public ProvideConnectivityFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ProvideConnectivityFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ProvideConnectivityFactory(contextProvider);
  }

  public static app.network4.NetworkConnectivityChecker provideNetworkConnectivityChecker(
      Context context) {
    // A null return from the module is turned into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkStateChecker(context));
  }

  @Override
  public app.network4.NetworkConnectivityChecker get() {
    // Each call resolves the context again and calls the module again.
    return provideNetworkConnectivityChecker(contextProvider.get());
  }
}
