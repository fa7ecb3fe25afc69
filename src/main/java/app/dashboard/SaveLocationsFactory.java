package app.dashboard;

import app.location2.LocationCache;

import k70.c_2;
import l70.a_2;

/**
 * A new SaveLocations is built on every get(), and the single cache provider is queried each time.
 */
public final class SaveLocationsFactory implements c_2<SaveLocations> {
    private final a_2<LocationCache> provider;

    public SaveLocationsFactory(a_2<LocationCache> provider) {
        this.provider = provider;
    }

    public static SaveLocationsFactory create(a_2<LocationCache> provider) {
        return new SaveLocationsFactory(provider);
    }

    /**
     * The cache is passed through unchanged and unchecked.
     */
    public static SaveLocations newInstance(LocationCache locationCache) {
        return new SaveLocations(locationCache);
    }

    @Override
    public SaveLocations get() {
        return newInstance(this.provider.get());
    }
}
