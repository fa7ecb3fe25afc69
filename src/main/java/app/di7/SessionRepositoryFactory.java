package app.di7;

import analytics.Analyst;
import app.invite.analytics2.GroupInviteAnalytics;

/**
 * Supplies GroupInviteAnalytics by handing an Analyst from the provider to
 * InviteFlowModule.provideAnalytics.
 */
public final class SessionRepositoryFactory implements injection.ProvisionFactory<GroupInviteAnalytics> {
  private final providers.ValueProvider<Analyst> provider;

  public SessionRepositoryFactory(providers.ValueProvider<Analyst> provider) {
    this.provider = provider;
  }

  public static SessionRepositoryFactory create(providers.ValueProvider<Analyst> provider) {
    return new SessionRepositoryFactory(provider);
  }

  public static GroupInviteAnalytics provideInstance(Analyst analyst) {
    return injection.ProvisionChecks.checkProvided(InviteFlowModule.INSTANCE.provideAnalytics(analyst));
  }

  @Override
  public GroupInviteAnalytics get() {
    // Resolves the Analyst again on every call, because this factory keeps no instance.
    return provideInstance(provider.get());
  }
}
