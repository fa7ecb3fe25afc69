/*
 * Builds GeofencingEventsProvider objects from a PlaceActionQueue and a PlaceRepository. The
 * factory keeps only the two providers. Each get() call asks the queue provider first, then the
 * repository provider, and passes both to newInstance, so a fresh GeofencingEventsProvider comes
 * back every time.
 */
package app.dashboard;

import app.data.PlaceActionQueue;
import app.groups.data.PlaceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GeofencingEventsProviderFactory implements Factory<GeofencingEventsProvider> {
    /**
     * Neither provider is checked for null. A null one surfaces as a NullPointerException on the
     * first get().
     */
    private final Provider<PlaceActionQueue> firstProvider;
    private final Provider<PlaceRepository> secondProvider;

    public GeofencingEventsProviderFactory(Provider<PlaceActionQueue> firstProvider, Provider<PlaceRepository> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static GeofencingEventsProviderFactory create(Provider<PlaceActionQueue> firstProvider, Provider<PlaceRepository> secondProvider) {
        return new GeofencingEventsProviderFactory(firstProvider, secondProvider);
    }

    public static GeofencingEventsProvider newInstance(PlaceActionQueue placeActionQueue, PlaceRepository placeRepository) {
        return new GeofencingEventsProvider(placeActionQueue, placeRepository);
    }

    @Override
    public GeofencingEventsProvider get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
