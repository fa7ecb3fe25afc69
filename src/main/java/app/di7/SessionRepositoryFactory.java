/*
 * Wraps an Analyst into GroupInviteAnalytics through InviteFlowModule.provideAnalytics. get()
 * fetches the Analyst from its single provider on each call and delegates to provideInstance,
 * which throws instead of returning null.
 */
package app.di7;

import analytics.Analyst;
import app.invite.analytics2.GroupInviteAnalytics;

public final class SessionRepositoryFactory implements dagger.internal.Factory<GroupInviteAnalytics> {
  private final javax.inject.Provider<Analyst> provider;

  public SessionRepositoryFactory(javax.inject.Provider<Analyst> provider) {
    this.provider = provider;
  }

  public static SessionRepositoryFactory create(javax.inject.Provider<Analyst> provider) {
    return new SessionRepositoryFactory(provider);
  }

  public static GroupInviteAnalytics provideInstance(Analyst analyst) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteFlowModule.INSTANCE.provideAnalytics(analyst));
  }

  @Override
  public GroupInviteAnalytics get() {
    return provideInstance(provider.get());
  }
}
