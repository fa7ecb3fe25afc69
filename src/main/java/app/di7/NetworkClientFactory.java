/*
 * Turns an Analyst into an InviteCodeAnalyticsConsumer through
 * InviteFlowModule.provideInviteTracker. get() fetches the Analyst from its provider each time and
 * delegates to provideInstance, which throws rather than return null.
 */
package app.di7;

import analytics.Analyst;
import invitecode.InviteCodeAnalyticsConsumer;

public final class NetworkClientFactory implements dagger.internal.Factory<InviteCodeAnalyticsConsumer> {
  private final javax.inject.Provider<Analyst> analystProvider;

  public NetworkClientFactory(javax.inject.Provider<Analyst> analystProvider) {
    this.analystProvider = analystProvider;
  }

  public static NetworkClientFactory create(javax.inject.Provider<Analyst> analystProvider) {
    return new NetworkClientFactory(analystProvider);
  }

  /**
   * Can be used without a provider when an Analyst is already at hand.
   */
  public static InviteCodeAnalyticsConsumer provideInstance(Analyst analyst) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteFlowModule.INSTANCE.provideInviteTracker(analyst));
  }

  @Override
  public InviteCodeAnalyticsConsumer get() {
    return provideInstance(analystProvider.get());
  }
}
