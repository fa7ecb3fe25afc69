/*
 * Supplies HistoryItemsProvider objects wrapping a LocationCache. Each get() call obtains the
 * cache from the stored provider and builds a fresh instance through newInstance, so how many
 * objects share one cache depends only on the provider.
 */
package app.dashboard;

import app.location2.LocationCache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HistoryItemsProviderFactory implements Factory<HistoryItemsProvider> {
    private final Provider<LocationCache> provider;

    public HistoryItemsProviderFactory(Provider<LocationCache> provider) {
        this.provider = provider;
    }

    public static HistoryItemsProviderFactory create(Provider<LocationCache> provider) {
        return new HistoryItemsProviderFactory(provider);
    }

    public static HistoryItemsProvider newInstance(LocationCache locationCache) {
        return new HistoryItemsProvider(locationCache);
    }

    @Override
    public HistoryItemsProvider get() {
        return newInstance(this.provider.get());
    }
}
