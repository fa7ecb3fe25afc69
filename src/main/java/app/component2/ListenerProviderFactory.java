/*
 * Supplies an IconPair from HistoryModule.INSTANCE.provideMarkerStore, which takes no arguments,
 * so the factory has no state and each get() simply calls the module again.
 */
package app.component2;

import app.map.markers2.IconPair;

@SuppressWarnings("all")

public final class ListenerProviderFactory implements dagger.internal.Factory<IconPair> {
  public static ListenerProviderFactory create() {
    return ListenerSingletonHolder.getInstance();
  }

  public static IconPair provideInstance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HistoryModule.INSTANCE.provideMarkerStore());
  }

  @Override
  public IconPair get() {
    return provideInstance();
  }

  /**
   * Holder class: INSTANCE is created on first use of getInstance, and create() returns that one
   * shared factory every time.
   */
  private static final class ListenerSingletonHolder {
    private static final ListenerProviderFactory INSTANCE = new ListenerProviderFactory();

    static ListenerProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
