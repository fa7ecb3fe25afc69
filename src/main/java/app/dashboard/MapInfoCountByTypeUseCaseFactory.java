package app.dashboard;

import app.location2.MapTypeRepository;

import k70.c_2;
import l70.a_2;

/**
 * A new MapInfoCountByTypeUseCase is built on each get(), using whatever map type repository the
 * provider returns then.
 */
public final class MapInfoCountByTypeUseCaseFactory implements c_2<MapInfoCountByTypeUseCase> {
    private final a_2<MapTypeRepository> provider;

    public MapInfoCountByTypeUseCaseFactory(a_2<MapTypeRepository> provider) {
        this.provider = provider;
    }

    public static MapInfoCountByTypeUseCaseFactory create(a_2<MapTypeRepository> provider) {
        return new MapInfoCountByTypeUseCaseFactory(provider);
    }

    /**
     * The repository is forwarded with no check.
     */
    public static MapInfoCountByTypeUseCase newInstance(MapTypeRepository mapTypeRepository) {
        return new MapInfoCountByTypeUseCase(mapTypeRepository);
    }

    @Override
    public MapInfoCountByTypeUseCase get() {
        return newInstance(this.provider.get());
    }
}
