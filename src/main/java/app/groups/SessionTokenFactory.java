/*
 * Creates AccountStore objects whose only dependency, a GetActiveGroup, is resolved from
 * sessionProvider when get() runs.
 */
package app.groups;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionTokenFactory implements Factory<AccountStore> {
  private final Provider<GetActiveGroup> sessionProvider;

  public SessionTokenFactory(Provider<GetActiveGroup> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SessionTokenFactory create(Provider<GetActiveGroup> sessionProvider) {
    return new SessionTokenFactory(sessionProvider);
  }

  /**
   * Passes the given GetActiveGroup unchanged to the AccountStore constructor; get() delegates
   * here.
   */
  public static AccountStore newInstance(GetActiveGroup session) {
    return new AccountStore(session);
  }

  @Override
  public AccountStore get() {
    return newInstance(sessionProvider.get());
  }
}
