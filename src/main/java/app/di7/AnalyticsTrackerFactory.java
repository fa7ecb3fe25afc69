package app.di7;

import app.invite5.FlowNewsConsumer;
import app.flow.ScreenRouting;

public final class AnalyticsTrackerFactory implements injection.ProvisionFactory<FlowNewsConsumer> {
  /**
   * Passes routing to provideInviteLinkRouter on every call, and nothing is cached.
   */
  public static FlowNewsConsumer provideInstance(ScreenRouting routing) {
    return injection.ProvisionChecks.checkProvided(InviteFlowModule.INSTANCE.provideInviteLinkRouter(routing));
  }
}
