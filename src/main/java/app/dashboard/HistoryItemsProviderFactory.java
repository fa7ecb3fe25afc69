package app.dashboard;

import app.location2.LocationCache;

import k70.c_2;
import l70.a_2;

/**
 * Each get() creates a new HistoryItemsProvider over the location cache the provider returns then.
 */
public final class HistoryItemsProviderFactory implements c_2<HistoryItemsProvider> {
    private final a_2<LocationCache> provider;

    public HistoryItemsProviderFactory(a_2<LocationCache> provider) {
        this.provider = provider;
    }

    public static HistoryItemsProviderFactory create(a_2<LocationCache> provider) {
        return new HistoryItemsProviderFactory(provider);
    }

    /**
     * The cache is passed through unchanged.
     */
    public static HistoryItemsProvider newInstance(LocationCache locationCache) {
        return new HistoryItemsProvider(locationCache);
    }

    @Override
    public HistoryItemsProvider get() {
        return newInstance(this.provider.get());
    }
}
