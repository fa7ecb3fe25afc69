/*
 * Supplies GeocodeAndSaveHistory objects wired to a geocoding repository, a history repository and
 * the active-group-id lookup. Each get() call resolves the three providers in declaration order
 * and builds a new instance through newInstance. Nothing is cached between calls.
 */
package app.dashboard;

import app.groups.GetActiveGroupId;
import app.location2.GeocodingRepository;
import app.location2.HistoryRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GeocodeAndSaveHistoryFactory implements Factory<GeocodeAndSaveHistory> {
    private final Provider<GeocodingRepository> firstProvider;
    private final Provider<HistoryRepository> secondProvider;
    private final Provider<GetActiveGroupId> thirdProvider;

    /**
     * Stores the providers without calling them, so building this factory never triggers creation
     * of the repositories.
     */
    public GeocodeAndSaveHistoryFactory(Provider<GeocodingRepository> firstProvider, Provider<HistoryRepository> secondProvider, Provider<GetActiveGroupId> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static GeocodeAndSaveHistoryFactory create(Provider<GeocodingRepository> firstProvider, Provider<HistoryRepository> secondProvider, Provider<GetActiveGroupId> thirdProvider) {
        return new GeocodeAndSaveHistoryFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static GeocodeAndSaveHistory newInstance(GeocodingRepository geocodingRepository, HistoryRepository historyRepository, GetActiveGroupId getActiveGroupId) {
        return new GeocodeAndSaveHistory(geocodingRepository, historyRepository, getActiveGroupId);
    }

    @Override
    public GeocodeAndSaveHistory get() {
        // The argument order must match the GeocodeAndSaveHistory constructor: geocoding, then
        // history, then group id.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
