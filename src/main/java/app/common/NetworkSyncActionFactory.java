package app.common;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new NetworkSyncAction from its providers.
 */
public final class NetworkSyncActionFactory implements Factory<NetworkSyncAction> {
  private final Provider<NetworkAvailabilitySource> networkAvailabilitySourceProvider;

  public NetworkSyncActionFactory(Provider<NetworkAvailabilitySource> networkAvailabilitySourceProvider) {
    this.networkAvailabilitySourceProvider = networkAvailabilitySourceProvider;
  }

  public static NetworkSyncActionFactory create(Provider<NetworkAvailabilitySource> networkAvailabilitySourceProvider) {
    return new NetworkSyncActionFactory(networkAvailabilitySourceProvider);
  }

  public static NetworkSyncActionFactory a(Provider<NetworkAvailabilitySource> networkAvailabilitySourceProvider) {
    return create(networkAvailabilitySourceProvider);
  }

  public static NetworkSyncAction newInstance(NetworkAvailabilitySource networkAvailabilitySource) {
    return new NetworkSyncAction(networkAvailabilitySource);
  }

  @Override
  public NetworkSyncAction get() {
    return newInstance(networkAvailabilitySourceProvider.get());
  }
}
