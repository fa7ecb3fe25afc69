package app.dashboard;

import app.location2.LocationCache;

import k70.c_2;
import l70.a_2;

/**
 * Each get() creates a fresh ClearHistory; the cache it receives comes from the provider at that
 * moment.
 */
public final class ClearHistoryFactory implements c_2<ClearHistory> {
    private final a_2<LocationCache> provider;

    public ClearHistoryFactory(a_2<LocationCache> provider) {
        this.provider = provider;
    }

    public static ClearHistoryFactory create(a_2<LocationCache> provider) {
        return new ClearHistoryFactory(provider);
    }

    public static ClearHistory newInstance(LocationCache locationCache) {
        return new ClearHistory(locationCache);
    }

    @Override
    public ClearHistory get() {
        return newInstance(this.provider.get());
    }
}
