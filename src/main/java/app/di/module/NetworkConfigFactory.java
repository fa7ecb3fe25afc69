/*
 * Supplies the Trigger from PurchaseModule.providePurchaseCompleteInterceptor and needs no inputs.
 * create() returns a single holder-held factory, but each get() calls the module again, so any
 * sharing of the Trigger rests with the module.
 */
package app.di.module;

import app.trigger.Trigger;

public final class NetworkConfigFactory implements dagger.internal.Factory<Trigger> {
  @Override
  public Trigger get() {
    return provideNetworkConfig();
  }

  public static NetworkConfigFactory create() {
    return NetworkConfigFactory.SingletonHolder.INSTANCE;
  }

  public static Trigger provideNetworkConfig() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PurchaseModule.INSTANCE.providePurchaseCompleteInterceptor());
  }

  private static final class SingletonHolder {
    private static final NetworkConfigFactory INSTANCE = new NetworkConfigFactory();
  }
}
