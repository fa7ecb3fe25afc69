/*
 * Builds SaveLocationsUseCase objects wrapping a LocationCache. get() resolves the cache from the
 * provider on every call and hands it to newInstance, so each call returns a new use case whose
 * cache may be shared through the provider.
 */
package app.dashboard;

import app.location2.LocationCache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveLocationsUseCaseFactory implements Factory<SaveLocationsUseCase> {
    private final Provider<LocationCache> provider;

    public SaveLocationsUseCaseFactory(Provider<LocationCache> provider) {
        this.provider = provider;
    }

    public static SaveLocationsUseCaseFactory create(Provider<LocationCache> provider) {
        return new SaveLocationsUseCaseFactory(provider);
    }

    public static SaveLocationsUseCase newInstance(LocationCache locationCache) {
        return new SaveLocationsUseCase(locationCache);
    }

    @Override
    public SaveLocationsUseCase get() {
        return newInstance(this.provider.get());
    }
}
