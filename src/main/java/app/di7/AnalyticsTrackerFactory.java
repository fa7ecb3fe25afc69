package app.di7;

import app.invite5.FlowNewsConsumer;
import app.flow.ScreenRouting;

public final class AnalyticsTrackerFactory implements dagger.internal.Factory<FlowNewsConsumer> {
  /**
   * Passes routing to provideInviteLinkRouter on every call, and nothing is cached.
   */
  public static FlowNewsConsumer provideInstance(ScreenRouting routing) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteFlowModule.INSTANCE.provideInviteLinkRouter(routing));
  }
}
