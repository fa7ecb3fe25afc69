package app.groups;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides AccountStore, built from the GetActiveGroup that sessionProvider yields.
 */
public final class SessionTokenFactory implements BindingFactory<AccountStore> {
  private final InstanceProvider<GetActiveGroup> sessionProvider;

  public SessionTokenFactory(InstanceProvider<GetActiveGroup> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SessionTokenFactory create(InstanceProvider<GetActiveGroup> sessionProvider) {
    return new SessionTokenFactory(sessionProvider);
  }

  public static AccountStore newInstance(GetActiveGroup session) {
    return new AccountStore(session);
  }

  @Override
  public AccountStore get() {
    // Every call constructs a new AccountStore; this factory caches nothing.
    return newInstance(sessionProvider.get());
  }
}
