package app.di7;

import analytics.Analyst;
import invitecode.InviteCodeAnalyticsConsumer;

public final class NetworkClientFactory implements dagger.internal.Factory<InviteCodeAnalyticsConsumer> {
  /**
   * Hands the Analyst straight to provideInviteTracker, and nothing is cached.
   */
  public static InviteCodeAnalyticsConsumer provideInstance(Analyst analyst) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteFlowModule.INSTANCE.provideInviteTracker(analyst));
  }
}
