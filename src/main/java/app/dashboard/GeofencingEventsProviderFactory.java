package app.dashboard;

import app.data.PlaceActionQueue;
import app.groups.data.PlaceRepository;

import k70.c_2;
import l70.a_2;

/**
 * Each get() builds a new GeofencingEventsProvider from the place action queue and the place
 * repository.
 */
public final class GeofencingEventsProviderFactory implements c_2<GeofencingEventsProvider> {
    private final a_2<PlaceActionQueue> firstProvider;
    private final a_2<PlaceRepository> secondProvider;

    public GeofencingEventsProviderFactory(a_2<PlaceActionQueue> firstProvider, a_2<PlaceRepository> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static GeofencingEventsProviderFactory create(a_2<PlaceActionQueue> firstProvider, a_2<PlaceRepository> secondProvider) {
        return new GeofencingEventsProviderFactory(firstProvider, secondProvider);
    }

    /**
     * Argument order must match the GeofencingEventsProvider constructor: queue first, repository
     * second.
     */
    public static GeofencingEventsProvider newInstance(PlaceActionQueue placeActionQueue, PlaceRepository placeRepository) {
        return new GeofencingEventsProvider(placeActionQueue, placeRepository);
    }

    @Override
    public GeofencingEventsProvider get() {
        // The queue provider is asked first. An exception there means the repository provider is
        // never called.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
