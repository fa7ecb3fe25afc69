/*
 * Builds GetCurrentLocationUseCase objects around a LocationSyncRepository. The provider stays
 * unresolved until get(), which calls it once per call and wraps the result in a new use case
 * through newInstance.
 */
package app.dashboard;

import app.location2.LocationSyncRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCurrentLocationUseCaseFactory implements Factory<GetCurrentLocationUseCase> {
    private final Provider<LocationSyncRepository> provider;

    public GetCurrentLocationUseCaseFactory(Provider<LocationSyncRepository> provider) {
        this.provider = provider;
    }

    public static GetCurrentLocationUseCaseFactory create(Provider<LocationSyncRepository> provider) {
        return new GetCurrentLocationUseCaseFactory(provider);
    }

    /**
     * Can also be called directly with a repository already in hand.
     */
    public static GetCurrentLocationUseCase newInstance(LocationSyncRepository locationSyncRepository) {
        return new GetCurrentLocationUseCase(locationSyncRepository);
    }

    @Override
    public GetCurrentLocationUseCase get() {
        return newInstance(this.provider.get());
    }
}
