/*
 * Supplies RetryEvents by passing a NetworkChangeReceiver from its provider to
 * NetworkModule.INSTANCE.provideNetworkChangeListener. The receiver is resolved and the module is
 * called again on every get().
 */
package app.di4;

import com.dradario.familytracker.common.network.receiver.NetworkChangeReceiver;

public final class ProvideNetworkMonitorFactory implements dagger.internal.Factory<app.onboarding5.RetryEvents> {
  /**
   * Queried once per get(); no receiver is stored in this factory.
   */
  private final javax.inject.Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public ProvideNetworkMonitorFactory(
      javax.inject.Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }

  public static ProvideNetworkMonitorFactory create(
      javax.inject.Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    return new ProvideNetworkMonitorFactory(networkChangeReceiverProvider);
  }

  public static app.onboarding5.RetryEvents provideRetryEvents(
      NetworkChangeReceiver networkChangeReceiver) {
    // A NullPointerException is thrown if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkChangeListener(networkChangeReceiver));
  }

  @Override
  public app.onboarding5.RetryEvents get() {
    return provideRetryEvents(networkChangeReceiverProvider.get());
  }
}
