package app.component2;

import app.map.markers2.IconPair;
import app.map.markers2.TripRouteOverlays;

@SuppressWarnings("all")

public final class ListenerFactory implements k70.c_2<TripRouteOverlays> {
  /**
   * The IconPair provider is resolved again on every get().
   */
  private final l70.a_2<IconPair> sourceProvider;

  public ListenerFactory(l70.a_2<IconPair> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ListenerFactory create(l70.a_2<IconPair> sourceProvider) {
    return new ListenerFactory(sourceProvider);
  }

  public static TripRouteOverlays provideInstance(IconPair source) {
    // Builds the marker manager from HistoryModule; the result is typed as TripRouteOverlays.
    return k70.f_2.e(HistoryModule.instance.provideMarkerManager(source));
  }

  @Override
  public TripRouteOverlays get() {
    return provideInstance(sourceProvider.get());
  }
}
