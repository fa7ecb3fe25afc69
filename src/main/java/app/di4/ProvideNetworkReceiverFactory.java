/*
 * Stateless factory for NetworkChangeReceiver: each get() calls
 * NetworkModule.INSTANCE.provideNetworkChangeReceiver() through one shared factory reached by
 * getInstance.
 */
package app.di4;

import com.dradario.familytracker.common.network.receiver.NetworkChangeReceiver;

public final class ProvideNetworkReceiverFactory implements dagger.internal.Factory<NetworkChangeReceiver> {
  public static ProvideNetworkReceiverFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static NetworkChangeReceiver provideNetworkReceiver() {
    // A null receiver from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkChangeReceiver());
  }

  @Override
  public NetworkChangeReceiver get() {
    return provideNetworkReceiver();
  }

  /**
   * Built on the first getInstance call; the JVM runs class initialization once, so all callers
   * share it.
   */
  private static final class InstanceHolder {
    private static final ProvideNetworkReceiverFactory instance = new ProvideNetworkReceiverFactory();

    static ProvideNetworkReceiverFactory getInstance() {
      return instance;
    }
  }
}
