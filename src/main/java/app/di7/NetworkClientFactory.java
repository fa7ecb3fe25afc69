package app.di7;

import analytics.Analyst;
import invitecode.InviteCodeAnalyticsConsumer;

public final class NetworkClientFactory implements injection.ProvisionFactory<InviteCodeAnalyticsConsumer> {
  /**
   * Hands the Analyst straight to provideInviteTracker, and nothing is cached.
   */
  public static InviteCodeAnalyticsConsumer provideInstance(Analyst analyst) {
    return injection.ProvisionChecks.checkProvided(InviteFlowModule.INSTANCE.provideInviteTracker(analyst));
  }
}
