/*
 * Builds MapInfoCountProvider objects from a MapTypeRepository. Each get() call reads the provider
 * once and passes the result to newInstance, so repeated calls yield distinct objects that may
 * wrap one shared repository.
 */
package app.dashboard;

import app.location2.MapTypeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapInfoCountProviderFactory implements Factory<MapInfoCountProvider> {
    /**
     * Not resolved until get() runs.
     */
    private final Provider<MapTypeRepository> provider;

    public MapInfoCountProviderFactory(Provider<MapTypeRepository> provider) {
        this.provider = provider;
    }

    public static MapInfoCountProviderFactory create(Provider<MapTypeRepository> provider) {
        return new MapInfoCountProviderFactory(provider);
    }

    public static MapInfoCountProvider newInstance(MapTypeRepository mapTypeRepository) {
        return new MapInfoCountProvider(mapTypeRepository);
    }

    @Override
    public MapInfoCountProvider get() {
        return newInstance(this.provider.get());
    }
}
