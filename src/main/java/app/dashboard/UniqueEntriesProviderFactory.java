/*
 * Supplies IsNewIntroFlowEnabledUseCase objects backed by a LocationSyncRepository. Each get()
 * call resolves the repository from the stored provider and builds a new use case through
 * newInstance; the factory caches nothing.
 */
package app.dashboard;

import app.location2.LocationSyncRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UniqueEntriesProviderFactory implements Factory<IsNewIntroFlowEnabledUseCase> {
    private final Provider<LocationSyncRepository> provider;

    public UniqueEntriesProviderFactory(Provider<LocationSyncRepository> provider) {
        this.provider = provider;
    }

    public static UniqueEntriesProviderFactory create(Provider<LocationSyncRepository> provider) {
        return new UniqueEntriesProviderFactory(provider);
    }

    /**
     * Can be called directly when a repository is already available.
     */
    public static IsNewIntroFlowEnabledUseCase newInstance(LocationSyncRepository locationSyncRepository) {
        return new IsNewIntroFlowEnabledUseCase(locationSyncRepository);
    }

    @Override
    public IsNewIntroFlowEnabledUseCase get() {
        return newInstance(this.provider.get());
    }
}
