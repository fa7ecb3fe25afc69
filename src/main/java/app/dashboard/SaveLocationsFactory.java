/*
 * Creates SaveLocations objects around a LocationCache. The stored provider is read on each get()
 * call, and newInstance constructs a new SaveLocations every time.
 */
package app.dashboard;

import app.location2.LocationCache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveLocationsFactory implements Factory<SaveLocations> {
    private final Provider<LocationCache> provider;

    public SaveLocationsFactory(Provider<LocationCache> provider) {
        this.provider = provider;
    }

    public static SaveLocationsFactory create(Provider<LocationCache> provider) {
        return new SaveLocationsFactory(provider);
    }

    /**
     * Skips the provider when a cache is already at hand.
     */
    public static SaveLocations newInstance(LocationCache locationCache) {
        return new SaveLocations(locationCache);
    }

    @Override
    public SaveLocations get() {
        return newInstance(this.provider.get());
    }
}
