/*
 * Supplies MapInfoCountByTypeUseCase objects backed by a MapTypeRepository. The repository is
 * resolved from the stored provider at each get() call and wrapped in a new use case through
 * newInstance.
 */
package app.dashboard;

import app.location2.MapTypeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapInfoCountByTypeUseCaseFactory implements Factory<MapInfoCountByTypeUseCase> {
    private final Provider<MapTypeRepository> provider;

    public MapInfoCountByTypeUseCaseFactory(Provider<MapTypeRepository> provider) {
        this.provider = provider;
    }

    public static MapInfoCountByTypeUseCaseFactory create(Provider<MapTypeRepository> provider) {
        return new MapInfoCountByTypeUseCaseFactory(provider);
    }

    /**
     * Can also be called directly when the repository is already built.
     */
    public static MapInfoCountByTypeUseCase newInstance(MapTypeRepository mapTypeRepository) {
        return new MapInfoCountByTypeUseCase(mapTypeRepository);
    }

    @Override
    public MapInfoCountByTypeUseCase get() {
        return newInstance(this.provider.get());
    }
}
