package app.di.module;

import app.trigger.Trigger;
import app.trigger.TriggerSource;

/**
 * Wraps the Trigger type that NetworkConfigFactory produces into a TriggerSource via
 * PurchaseModule.bindPurchaseCompleteInterceptor.
 */
public final class NetworkClientFactory implements k70.c_2<TriggerSource> {
  private final l70.a_2<Trigger> builderProvider;

  public NetworkClientFactory(l70.a_2<Trigger> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public static NetworkClientFactory create(l70.a_2<Trigger> builderProvider) {
    return new NetworkClientFactory(builderProvider);
  }

  public static TriggerSource provideNetworkClient(Trigger builder) {
    return k70.f_2.e(
        PurchaseModule.INSTANCE.bindPurchaseCompleteInterceptor(builder));
  }

  @Override
  public TriggerSource get() {
    return provideNetworkClient(builderProvider.get());
  }
}
