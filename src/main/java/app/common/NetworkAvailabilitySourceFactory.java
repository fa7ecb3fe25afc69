package app.common;

import app.network4.NetworkConnectivityChecker;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new NetworkAvailabilitySource from its providers.
 */
public final class NetworkAvailabilitySourceFactory implements Factory<NetworkAvailabilitySource> {
  private final Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider;

  public NetworkAvailabilitySourceFactory(Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider) {
    this.networkConnectivityCheckerProvider = networkConnectivityCheckerProvider;
  }

  public static NetworkAvailabilitySourceFactory create(Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider) {
    return new NetworkAvailabilitySourceFactory(networkConnectivityCheckerProvider);
  }

  public static NetworkAvailabilitySourceFactory a(Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider) {
    return create(networkConnectivityCheckerProvider);
  }

  public static NetworkAvailabilitySource newInstance(NetworkConnectivityChecker networkConnectivityChecker) {
    return new NetworkAvailabilitySource(networkConnectivityChecker);
  }

  @Override
  public NetworkAvailabilitySource get() {
    return newInstance(networkConnectivityCheckerProvider.get());
  }
}
