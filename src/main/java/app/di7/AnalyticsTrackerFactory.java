/*
 * Supplies a FlowNewsConsumer for Dagger by passing one ScreenRouting to
 * InviteFlowModule.provideInviteLinkRouter. get() takes the routing from the stored provider on
 * every call, and provideInstance lets a caller that already holds a ScreenRouting skip the
 * provider.
 */
package app.di7;

import app.invite5.FlowNewsConsumer;
import app.flow.ScreenRouting;

public final class AnalyticsTrackerFactory implements dagger.internal.Factory<FlowNewsConsumer> {
  private final javax.inject.Provider<ScreenRouting> routingProvider;

  public AnalyticsTrackerFactory(javax.inject.Provider<ScreenRouting> routingProvider) {
    this.routingProvider = routingProvider;
  }

  public static AnalyticsTrackerFactory create(javax.inject.Provider<ScreenRouting> routingProvider) {
    return new AnalyticsTrackerFactory(routingProvider);
  }

  public static FlowNewsConsumer provideInstance(ScreenRouting routing) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteFlowModule.INSTANCE.provideInviteLinkRouter(routing));
  }

  @Override
  public FlowNewsConsumer get() {
    // The factory keeps nothing, so each get() asks the provider again and runs the module method
    // again.
    return provideInstance(routingProvider.get());
  }
}
