/*
 * Supplies TripRouteOverlays for Dagger by resolving an IconPair from sourceProvider and passing
 * it to HistoryModule.INSTANCE.provideMarkerManager through provideInstance; a null module result
 * is rejected with NullPointerException. ListenerProviderFactory is one Factory that yields an
 * IconPair.
 */
package app.component2;

import app.map.markers2.IconPair;
import app.map.markers2.TripRouteOverlays;

@SuppressWarnings("all")

public final class ListenerFactory implements dagger.internal.Factory<TripRouteOverlays> {
  private final javax.inject.Provider<IconPair> sourceProvider;

  public ListenerFactory(javax.inject.Provider<IconPair> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ListenerFactory create(javax.inject.Provider<IconPair> sourceProvider) {
    return new ListenerFactory(sourceProvider);
  }

  public static TripRouteOverlays provideInstance(IconPair source) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HistoryModule.INSTANCE.provideMarkerManager(source));
  }

  @Override
  public TripRouteOverlays get() {
    return provideInstance(sourceProvider.get());
  }
}
