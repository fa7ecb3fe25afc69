package app.component2;

import app.history3.ObserverRegistry;

@SuppressWarnings("all")

public final class ManagerFactory implements k70.c_2<ObserverRegistry> {
  public static ManagerFactory create() {
    return ManagerSingletonHolder.getInstance();
  }

  /**
   * Takes no inputs; each call asks HistoryModule for the load-more delegate, typed as
   * ObserverRegistry.
   */
  public static ObserverRegistry provideInstance() {
    return k70.f_2.e(HistoryModule.instance.provideLoadMoreDelegate());
  }

  @Override
  public ObserverRegistry get() {
    return provideInstance();
  }

  /**
   * The holder creates the shared factory on first use of create(); class initialization
   * guarantees one instance.
   */
  private static final class ManagerSingletonHolder {
    private static final ManagerFactory INSTANCE = new ManagerFactory();

    static ManagerFactory getInstance() {
      return INSTANCE;
    }
  }
}
