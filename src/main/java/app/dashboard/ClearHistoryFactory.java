/*
 * Supplies ClearHistory objects built around a LocationCache. get() asks the stored provider for
 * the cache on every call and hands it to newInstance, so each call makes a new ClearHistory, and
 * whether the cache is shared depends on the provider.
 */
package app.dashboard;

import app.location2.LocationCache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClearHistoryFactory implements Factory<ClearHistory> {
    private final Provider<LocationCache> provider;

    public ClearHistoryFactory(Provider<LocationCache> provider) {
        this.provider = provider;
    }

    public static ClearHistoryFactory create(Provider<LocationCache> provider) {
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
