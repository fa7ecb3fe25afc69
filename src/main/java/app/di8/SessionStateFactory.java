/*
 * Supplies GroupsSource from InviteModule.INSTANCE.provideInviteDataSource through one shared,
 * stateless factory. create() returns the same holder-initialized instance on every call, and each
 * get() asks the module again.
 */
package app.di8;

import app.di.factories.GroupsSource;

public final class SessionStateFactory implements dagger.internal.Factory<GroupsSource> {
  @Override
  public GroupsSource get() {
    return provideSessionState();
  }

  public static SessionStateFactory create() {
    return Holder.getInstance();
  }

  public static GroupsSource provideSessionState() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InviteModule.INSTANCE.provideInviteDataSource());
  }

  private static final class Holder {
    private static final SessionStateFactory instance = new SessionStateFactory();

    static SessionStateFactory getInstance() {
      return instance;
    }
  }
}
