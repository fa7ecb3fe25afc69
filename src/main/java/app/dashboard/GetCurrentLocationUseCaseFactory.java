package app.dashboard;

import app.location2.LocationSyncRepository;

import k70.c_2;
import l70.a_2;

/**
 * Each get() builds a fresh GetCurrentLocationUseCase. SixProviderFactory receives this type
 * through a provider too.
 */
public final class GetCurrentLocationUseCaseFactory implements c_2<GetCurrentLocationUseCase> {
    private final a_2<LocationSyncRepository> provider;

    public GetCurrentLocationUseCaseFactory(a_2<LocationSyncRepository> provider) {
        this.provider = provider;
    }

    public static GetCurrentLocationUseCaseFactory create(a_2<LocationSyncRepository> provider) {
        return new GetCurrentLocationUseCaseFactory(provider);
    }

    /**
     * The sync repository is passed through without a null check.
     */
    public static GetCurrentLocationUseCase newInstance(LocationSyncRepository locationSyncRepository) {
        return new GetCurrentLocationUseCase(locationSyncRepository);
    }

    @Override
    public GetCurrentLocationUseCase get() {
        return newInstance(this.provider.get());
    }
}
