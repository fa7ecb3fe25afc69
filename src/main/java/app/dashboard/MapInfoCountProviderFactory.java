package app.dashboard;

import app.location2.MapTypeRepository;

import k70.c_2;
import l70.a_2;

/**
 * Each get() yields a new MapInfoCountProvider, and the map type repository is looked up from its
 * provider every time.
 */
public final class MapInfoCountProviderFactory implements c_2<MapInfoCountProvider> {
    private final a_2<MapTypeRepository> provider;

    public MapInfoCountProviderFactory(a_2<MapTypeRepository> provider) {
        this.provider = provider;
    }

    public static MapInfoCountProviderFactory create(a_2<MapTypeRepository> provider) {
        return new MapInfoCountProviderFactory(provider);
    }

    /**
     * The repository is passed through unchanged.
     */
    public static MapInfoCountProvider newInstance(MapTypeRepository mapTypeRepository) {
        return new MapInfoCountProvider(mapTypeRepository);
    }

    @Override
    public MapInfoCountProvider get() {
        return newInstance(this.provider.get());
    }
}
