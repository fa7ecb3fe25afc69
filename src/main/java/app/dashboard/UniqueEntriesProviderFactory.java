package app.dashboard;

import app.location2.LocationSyncRepository;

import k70.c_2;
import l70.a_2;

/**
 * Each get() yields a new UniqueEntriesProvider. The sync repository is fetched from its provider
 * on every call.
 */
public final class UniqueEntriesProviderFactory implements c_2<UniqueEntriesProvider> {
    private final a_2<LocationSyncRepository> provider;

    public UniqueEntriesProviderFactory(a_2<LocationSyncRepository> provider) {
        this.provider = provider;
    }

    public static UniqueEntriesProviderFactory create(a_2<LocationSyncRepository> provider) {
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
