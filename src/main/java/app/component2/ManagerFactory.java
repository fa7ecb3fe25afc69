/*
 * Supplies an ObserverRegistry from HistoryModule.INSTANCE.provideLoadMoreDelegate, which takes no
 * arguments, so one stateless factory serves every caller.
 */
package app.component2;

import app.history3.ObserverRegistry;

@SuppressWarnings("all")

public final class ManagerFactory implements dagger.internal.Factory<ObserverRegistry> {
  public static ManagerFactory create() {
    return ManagerSingletonHolder.getInstance();
  }

  public static ObserverRegistry provideInstance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HistoryModule.INSTANCE.provideLoadMoreDelegate());
  }

  @Override
  public ObserverRegistry get() {
    return provideInstance();
  }

  /**
   * Holder class: the shared factory is created on first getInstance call and returned by every
   * create().
   */
  private static final class ManagerSingletonHolder {
    private static final ManagerFactory INSTANCE = new ManagerFactory();

    static ManagerFactory getInstance() {
      return INSTANCE;
    }
  }
}
