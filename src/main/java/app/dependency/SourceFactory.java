/*
 * Produces InvitationAnalytics by taking an Analyst and an ApiClient from their providers on each
 * get and passing them to ViewModelModule.INSTANCE.provideAcceptInviteAnalytics.
 */
package app.dependency;

import app.invitation.InvitationAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SourceFactory implements Factory<InvitationAnalytics> {
  private final Provider<analytics.Analyst> repositoryProvider;

  private final Provider<analytics.client.ApiClient> clientProvider;

  /**
   * Only stores the two providers; nothing is resolved until get is called.
   */
  public SourceFactory(Provider<analytics.Analyst> repositoryProvider,
      Provider<analytics.client.ApiClient> clientProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public InvitationAnalytics get() {
    // Not cached: each get asks both providers again and calls the module again.
    return provideRepository(repositoryProvider.get(), clientProvider.get());
  }

  public static SourceFactory create(Provider<analytics.Analyst> repositoryProvider,
      Provider<analytics.client.ApiClient> clientProvider) {
    return new SourceFactory(repositoryProvider, clientProvider);
  }

  public static InvitationAnalytics provideRepository(analytics.Analyst repository, analytics.client.ApiClient client) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideAcceptInviteAnalytics( repository,  client));
  }
}
