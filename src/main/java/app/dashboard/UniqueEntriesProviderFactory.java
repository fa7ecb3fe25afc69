package app.dashboard;

import app.location2.LocationSyncRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() yields a new UniqueEntriesProvider. The sync repository is fetched from its provider
 * on every call.
 */
public final class UniqueEntriesProviderFactory implements Factory<UniqueEntriesProvider> {
    private final Provider<LocationSyncRepository> provider;

    public UniqueEntriesProviderFactory(Provider<LocationSyncRepository> provider) {
        this.provider = provider;
    }

    public static UniqueEntriesProviderFactory create(Provider<LocationSyncRepository> provider) {
        return new UniqueEntriesProviderFactory(provider);
    }

    /**
     * The repository is forwarded unchanged.
     */
    public static UniqueEntriesProvider newInstance(LocationSyncRepository locationSyncRepository) {
        return new UniqueEntriesProvider(locationSyncRepository);
    }

    @Override
    public UniqueEntriesProvider get() {
        return newInstance(this.provider.get());
    }
}
