/*
 * Turns a Trigger into a TriggerSource via PurchaseModule.bindPurchaseCompleteInterceptor; the
 * Trigger is the type that NetworkConfigFactory supplies. get() fetches the Trigger anew on each
 * call before delegating to the static provideNetworkClient.
 */
package app.di.module;

import app.trigger.Trigger;
import app.trigger.TriggerSource;

public final class NetworkClientFactory implements dagger.internal.Factory<TriggerSource> {
  private final javax.inject.Provider<Trigger> builderProvider;

  public NetworkClientFactory(javax.inject.Provider<Trigger> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public static NetworkClientFactory create(javax.inject.Provider<Trigger> builderProvider) {
    return new NetworkClientFactory(builderProvider);
  }

  public static TriggerSource provideNetworkClient(Trigger builder) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PurchaseModule.INSTANCE.bindPurchaseCompleteInterceptor(builder));
  }

  @Override
  public TriggerSource get() {
    return provideNetworkClient(builderProvider.get());
  }
}
