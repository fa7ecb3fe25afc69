package app.dashboard;

import app.location2.LocationCache;

import k70.c_2;
import l70.a_2;

/**
 * A new SaveLocationsUseCase is produced per get(), fed by one location cache provider.
 */
public final class SaveLocationsUseCaseFactory implements c_2<SaveLocationsUseCase> {
    private final a_2<LocationCache> provider;

    public SaveLocationsUseCaseFactory(a_2<LocationCache> provider) {
        this.provider = provider;
    }

    public static SaveLocationsUseCaseFactory create(a_2<LocationCache> provider) {
        return new SaveLocationsUseCaseFactory(provider);
    }

    /**
     * The cache is handed to the constructor as is, with no check.
     */
    public static SaveLocationsUseCase newInstance(LocationCache locationCache) {
        return new SaveLocationsUseCase(locationCache);
    }

    @Override
    public SaveLocationsUseCase get() {
        return newInstance(this.provider.get());
    }
}
