package app.dashboard;

import app.groups.GetActiveGroupId;
import app.location2.GeocodingRepository;
import app.location2.HistoryRepository;

import k70.c_2;
import l70.a_2;

/**
 * Produces a new GeocodeAndSaveHistory per get(), wired to geocoding, history storage and the
 * active group id lookup.
 */
public final class GeocodeAndSaveHistoryFactory implements c_2<GeocodeAndSaveHistory> {
    private final a_2<GeocodingRepository> firstProvider;
    private final a_2<HistoryRepository> secondProvider;
    private final a_2<GetActiveGroupId> thirdProvider;

    public GeocodeAndSaveHistoryFactory(a_2<GeocodingRepository> firstProvider, a_2<HistoryRepository> secondProvider, a_2<GetActiveGroupId> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static GeocodeAndSaveHistoryFactory create(a_2<GeocodingRepository> firstProvider, a_2<HistoryRepository> secondProvider, a_2<GetActiveGroupId> thirdProvider) {
        return new GeocodeAndSaveHistoryFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Argument order must match the GeocodeAndSaveHistory constructor. create and the constructor
     * keep the same order.
     */
    public static GeocodeAndSaveHistory newInstance(GeocodingRepository geocodingRepository, HistoryRepository historyRepository, GetActiveGroupId getActiveGroupId) {
        return new GeocodeAndSaveHistory(geocodingRepository, historyRepository, getActiveGroupId);
    }

    @Override
    public GeocodeAndSaveHistory get() {
        // Java evaluates these left to right: geocoding, then history, then group id. A failure
        // stops the rest.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
