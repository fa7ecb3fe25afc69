package app.invite6;

import app.invite8.InviteService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new InviteCodeResolver from its providers.
 */
public final class InviteCodeResolverFactory implements Factory<InviteCodeResolver> {
  private final Provider<InviteService> inviteServiceProvider;

  public InviteCodeResolverFactory(Provider<InviteService> inviteServiceProvider) {
    this.inviteServiceProvider = inviteServiceProvider;
  }

  public static InviteCodeResolverFactory create(Provider<InviteService> inviteServiceProvider) {
    return new InviteCodeResolverFactory(inviteServiceProvider);
  }

  public static InviteCodeResolver newInstance(InviteService inviteService) {
    return new InviteCodeResolver(inviteService);
  }

  @Override
  public InviteCodeResolver get() {
    return newInstance(inviteServiceProvider.get());
  }
}
